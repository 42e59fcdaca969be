/*
 * Wraps a stored Product with the display-ready strings, color, tags and variant a product card
 * needs, keeping the Product itself alongside. Only quantity is mutable, held as Compose state so
 * that composables reading it recompose when it changes.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.products.MainTagUi
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.TopTagUi
import mx.garsanex.compose.products.UnitMeasureUi
import mx.garsanex.storage.products.domain.Product

data class ProductUi(
    val id: String,
    val name: String,
    val description: String,
    val price: String,
    val priceUnit: String,
    val priceValue: String,
    val priceColor: Color,
    val priceBefore: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val unitMeasure: UnitMeasureUi,
    val topProductCardTagUi: TopTagUi?,
    val mainProductCardTagUiList: List<MainTagUi>,
    val productVariantUi: ProductVariantUi?,
    val product: Product,
) {
    /**
     * Seeded once from product.quantity when the object is built; later changes to the Product
     * reach this field only through updateQuantities.
     */
    var quantity by mutableIntStateOf(product.quantity)
}
