/*
 * Carries a fee's title, localized price, numeric amount and details.
 */
package mx.garsanex.storage.checkout.domain

data class ServiceFee(
    val title: String,
    val priceLocalized: String,
    val priceAmount: Double,
    val details: ServiceFeeDetails,

    )
