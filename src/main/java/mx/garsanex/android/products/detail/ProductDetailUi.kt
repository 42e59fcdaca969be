/*
 * Carries display-ready text, colours, tags, variant data and limits for one product's detail
 * screen, together with the backing Product. The quantity sits in a Compose int state seeded from
 * the product, so composables that read it recompose when it is set.
 */
package mx.garsanex.android.products.detail

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.products.MainTagUi
import mx.garsanex.compose.products.NutritionTagUi
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.TopTagUi
import mx.garsanex.storage.products.domain.Product

data class ProductDetailUi(
    val images: List<String>,
    val title: String,
    val price: String,
    val priceUnit: String,
    val priceValue: String,
    val priceColor: Color,
    val priceBefore: String,
    val isAvailable: Boolean,
    val labelAddToCart: String,
    val productVariantUi: ProductVariantUi,
    val nutritionTagUiList: List<NutritionTagUi>,
    val mainTagsUi: List<MainTagUi>,
    val topTagUi: TopTagUi?,
    val detailsInformation: DetailsInformation,
    val maxQuantityAllowed: Int,
    val stockLevel: Int,
    val product: Product
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString. Each copy()
     * re-reads product.quantity instead of keeping the current value.
     */
    private val quantityState = mutableIntStateOf(product.quantity)

    var quantity: Int
        get() = quantityState.intValue
        set(value) {
            quantityState.intValue = value
        }
}
