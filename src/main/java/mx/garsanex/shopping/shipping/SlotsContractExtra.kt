/*
 * Holds the three strings that SlotsContract writes as extras into the shipping-method intent.
 */
package mx.garsanex.shopping.shipping

data class SlotsContractExtra(
    val zipCode: String,
    val checkoutToken: String,
    val checkoutId: String
)
