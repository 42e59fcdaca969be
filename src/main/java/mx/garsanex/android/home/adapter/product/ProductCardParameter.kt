/*
 * Holds the availability flag a product card preview is drawn with.
 */
package mx.garsanex.android.home.adapter.product

data class ProductCardParameter(
    val isAvailable: Boolean
)
