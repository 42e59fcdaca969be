/*
 * Holds one cart item's display data. Constructor values stay fixed, while quantity, price and old
 * price are Compose snapshot state seeded from the matching initial values, so composables reading
 * them recompose when they are set.
 */
package mx.garsanex.android.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.storage.products.domain.Product

data class CartItemUi(
    val id               : String,
    val imageUrl         : String,
    val title            : String,
    val subtitle         : String,
    val maturationText   : String,
    val initialPrice     : String,
    val priceColor       : Color,
    val initialOldPrice  : String,
    val oldPriceColor    : Color,
    val initialQuantity  : Int,
    val maxQuantityAllowed: Int,
    val stockLevel       : Int,
    val messageUi        : MessageUi,
    val tags             : List<CartItemTag>?,
    val productVariantUi : ProductVariantUi?,
    val product          : Product
){

    /**
     * Body properties are not part of the data class's equals, hashCode or copy, so a copy starts
     * again from initialQuantity and two items with different live quantities can still compare
     * equal.
     */
    var quantity by mutableIntStateOf(initialQuantity)

    var price by mutableStateOf(initialPrice)

    var oldPrice by mutableStateOf(initialOldPrice)

}
