/*
 * Builds fixed sample cart data from Spanish text constants and palette colors: a message, one
 * avocado cart item and its two tags. givenCartItemUi assembles the item from givenMessageUi,
 * givenCartItemTagList and an empty Product.
 */
package mx.garsanex.android.cart

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.club120
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.products.givenProductVariantWeight
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.products.domain.Product

/**
 * These three are public, unlike the constants below, so they can be referenced from other files.
 */
const val ANY_CART_SUMMARY_DESCRIPTION = "Agrega $500.00 más para el mínimo de compra"
const val ANY_CART_SUMMARY_BUTTON = "Mínimo de compra $600.00"
const val ANY_CART_ITEM_MESSAGE_TITLE = "Cantidad modificada"

/**
 * Used as initial quantity, max allowed and stock level, so the sample item starts already at its
 * limit of 2.
 */
private const val ANY_QUANTITY_PRODUCT_CART = 2
private const val ANY_DISCOUNT_TAG = "Rebaja"
private const val ANY_CASHBACK_TAG = "10% Cashback"
private const val ANY_CART_ITEM_TITLE = "Aguacate Hass"
private const val ANY_CART_ITEM_SUBTITLE = "$49.90/kg - $66.53 /kg"
private const val ANY_CART_ITEM_MATURATION_TEXT = "1 Verde, 1 Medio, 1 Maduro"
private const val ANY_CART_ITEM_PRICE = "$9.98"
private const val ANY_CART_ITEM_OLD_PRICE = "$13.31"
/**
 * Shared by the message image and the cart item image.
 */
private const val ANY_IMAGE_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"

val givenMessageUi = MessageUi(
    image = ANY_IMAGE_URL,
    text = ANY_CART_ITEM_MESSAGE_TITLE,
    textColor = neutral60
)

/**
 * Returns a new CartItemUi on each call, but messageUi is always the same top-level givenMessageUi
 * instance.
 */
fun givenCartItemUi(): CartItemUi {
    return CartItemUi(
        id = "23233223",
        imageUrl = ANY_IMAGE_URL,
        title = ANY_CART_ITEM_TITLE,
        subtitle = ANY_CART_ITEM_SUBTITLE,
        maturationText = ANY_CART_ITEM_MATURATION_TEXT,
        initialPrice = ANY_CART_ITEM_PRICE,
        priceColor = Color.Red,
        initialOldPrice = ANY_CART_ITEM_OLD_PRICE,
        oldPriceColor = Color.LightGray,
        initialQuantity = ANY_QUANTITY_PRODUCT_CART,
        maxQuantityAllowed = ANY_QUANTITY_PRODUCT_CART,
        stockLevel = ANY_QUANTITY_PRODUCT_CART,
        messageUi = givenMessageUi,
        tags = givenCartItemTagList(),
        productVariantUi = givenProductVariantWeight,
        product = Product.empty(),
    )
}

/**
 * Builds two tags: the discount in red and the cashback in club120. Both sit on a neutral60
 * background with an empty icon URL.
 */
private fun givenCartItemTagList(): List<CartItemTag> {
    return listOf(
        CartItemTag(
            text = ANY_DISCOUNT_TAG,
            textColor = Color.Red,
            backgroundColor = neutral60,
            iconUrl = String.empty()
        ),
        CartItemTag(
            text = ANY_CASHBACK_TAG,
            textColor = club120,
            backgroundColor = neutral60,
            iconUrl = String.empty()
        ),
    )
}
