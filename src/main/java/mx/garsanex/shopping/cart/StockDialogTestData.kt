/*
 * Builds fixed StockDialogUi test data from the private constants below: one stock item and one
 * button, each with its Boolean flag set to Boolean.default().
 */
package mx.garsanex.shopping.cart

import mx.garsanex.compose.cart.StockButtonDialogUi
import mx.garsanex.compose.cart.StockDialogUi
import mx.garsanex.compose.cart.StockItemUi
import mx.garsanex.core.extensions.default

/**
 * The dialog holds exactly one product.
 */
fun givenStockDialogUi(): StockDialogUi = StockDialogUi(
    initialProducts = listOf(givenStockItemUi()),
    stockButtonDialogUi = givenStockButtonDialogUi(),
)

fun givenStockButtonDialogUi(): StockButtonDialogUi = StockButtonDialogUi(
    ANY_STOCK_BUTTON_TEXT,
    ANY_STOCK_BUTTON_BACKGROUND_COLOR,
    ANY_STOCK_BUTTON_COLOR,
    Boolean.default(),
    ANY_STOCK_BUTTON_ACTION,
)

fun givenStockItemUi(): StockItemUi = StockItemUi(
    ANY_IMAGE_URL,
    ANY_STOCK_ITEM_TITLE,
    ANY_STOCK_ITEM_QUANTITY,
    Boolean.default(),
)

private const val ANY_IMAGE_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
/**
 * The quantity is preformatted display text, not a number.
 */
private const val ANY_STOCK_ITEM_QUANTITY = "1 de 2"
private const val ANY_STOCK_ITEM_TITLE = "Naranja Nacional R"
private const val ANY_STOCK_BUTTON_ACTION = "update"
private const val ANY_STOCK_BUTTON_TEXT = "Entendido"
/**
 * The button background and color constants hold the same value.
 */
private const val ANY_STOCK_BUTTON_BACKGROUND_COLOR = "#FF00A37C"
private const val ANY_STOCK_BUTTON_COLOR = "#FF00A37C"
