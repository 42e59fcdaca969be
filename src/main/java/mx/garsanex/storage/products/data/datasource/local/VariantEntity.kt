/*
 * Plain data record for a product variant; only quantity can be changed after construction.
 */
package mx.garsanex.storage.products.data.datasource.local

data class VariantEntity(
    val id: String,
    val sku: String,
    val name: String,
    val isPiece: Boolean,
    val amount: Double,
    val currency: String,
    val price: String,
    var quantity: Int,
    val isSelected: Boolean,
)
