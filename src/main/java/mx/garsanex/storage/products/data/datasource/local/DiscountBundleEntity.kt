/*
 * A price offered once at least minQuantity units are bought.
 */
package mx.garsanex.storage.products.data.datasource.local

data class DiscountBundleEntity(
    val priceAmount: Double,
    val priceLocalized: String,
    val minQuantity: Int,
    val label: String
)
