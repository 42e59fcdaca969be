/*
 * Holds a service fee's title, its localized and numeric price, and its details texts.
 */
package mx.garsanex.styling.widget.order

data class ServiceFeeUi(
    val title: String,
    val priceLocalized: String,
    val priceAmount: Double,
    val details: ServiceFeeDetailsUi
)
