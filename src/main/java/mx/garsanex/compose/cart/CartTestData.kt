/*
 * Builds sample CartItemUi values from shared constants. The two builders differ only in
 * maturation text and old price.
 */
package mx.garsanex.compose.cart

import androidx.compose.ui.graphics.Color
import mx.garsanex.core.extensions.empty

/**
 * Leaves maturationText and oldPrice as empty strings, so this is the item without either extra.
 */
fun givenCartItemUi(): CartItemUi =
    CartItemUi(
        imageUrl = ANY_IMAGE_URL,
        title = ANY_CART_ITEM_TITLE,
        subtitle = ANY_CART_ITEM_SUBTITLE,
        maturationText = String.empty(),
        price = ANY_CART_ITEM_PRICE,
        priceColor = Color.Red,
        oldPrice = String.empty(),
        oldPriceColor = Color.LightGray,
    )

/**
 * Fills maturationText and oldPrice, covering the case where neither is empty.
 */
fun givenCartItemUiWithMaturation(): CartItemUi =
    CartItemUi(
        imageUrl = ANY_IMAGE_URL,
        title = ANY_CART_ITEM_TITLE,
        subtitle = ANY_CART_ITEM_SUBTITLE,
        maturationText = ANY_CART_ITEM_MATURATION_TEXT,
        price = ANY_CART_ITEM_PRICE,
        priceColor = Color.Red,
        oldPrice = ANY_CART_ITEM_OLD_PRICE,
        oldPriceColor = Color.LightGray,
    )

private const val ANY_IMAGE_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_CART_ITEM_TITLE = "Aguacate Hass"
/**
 * The dollar signs stay literal because each is followed by a digit or space, not an identifier or
 * brace.
 */
private const val ANY_CART_ITEM_SUBTITLE = "$49.90/kg - $66.53 /kg"
private const val ANY_CART_ITEM_MATURATION_TEXT = "1 Verde, 1 Medio, 1 Maduro"
private const val ANY_CART_ITEM_PRICE = "$9.98"
private const val ANY_CART_ITEM_OLD_PRICE = "$13.31"
