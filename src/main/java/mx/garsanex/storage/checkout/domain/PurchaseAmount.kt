/*
 * Holds a minimum purchase amount together with its order currency.
 */
package mx.garsanex.storage.checkout.domain

data class PurchaseAmount(
    val minAmount: Double,
    val minAmountOrderCurrency: String,
)
