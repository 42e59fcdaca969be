/*
 * Loyalty discovery bundle data: a price amount, a limit, and whether discovery applies.
 */
package mx.garsanex.shopping.cart

data class LoyaltyDiscoveryBundleCartUi(
    val priceAmount: Double,
    val limit:Int,
    val applyDiscovery:Boolean
)
