/*
 * Builds fixed sample models for previews and tests. givenStockDialogUi combines the button
 * fixture with a one-item product list, and each builder fills every field from the private
 * constants below or from Boolean.default().
 */
package mx.garsanex.compose.cart.stock

import mx.garsanex.compose.cart.StockItemUi
import mx.garsanex.core.extensions.default

fun givenStockDialogUi(): StockDialogUi {
    val stockButtonDialogUi = givenStockButtonDialogUi()
    return StockDialogUi(
        initialProducts = listOf(givenStockItemUi()),
        stockButtonDialogUi = stockButtonDialogUi,
    )
}

fun givenStockButtonDialogUi(): StockButtonDialogUi {
    return StockButtonDialogUi(
        text = ANY_STOCK_BUTTON_TEXT,
        backgroundColor = ANY_STOCK_BUTTON_BACKGROUND_COLOR,
        color = ANY_STOCK_BUTTON_COLOR,
        enabled = Boolean.default(),
        action = ANY_STOCK_BUTTON_ACTION,
    )
}

fun givenStockItemUi(): StockItemUi {
    return StockItemUi(
        imageUrl = ANY_IMAGE_URL,
        title = ANY_STOCK_ITEM_TITLE,
        quantity = ANY_STOCK_ITEM_QUANTITY,
        isDeleted = Boolean.default(),

    )
}

private const val ANY_STOCK_BUTTON_ACTION = "update"
private const val ANY_IMAGE_URL =
    "https://encrypted-tbn0.gstatic.com/images?" +
        "q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_STOCK_BUTTON_BACKGROUND_COLOR = "#FF00A37C"
/**
 * This holds the same value as the background, but StockDialog reads only backgroundColor, so this
 * field has no effect there.
 */
private const val ANY_STOCK_BUTTON_COLOR = "#FF00A37C"
private const val ANY_STOCK_BUTTON_TEXT = "Entendido"
/**
 * Quantity is held as display text rather than as a number.
 */
private const val ANY_STOCK_ITEM_QUANTITY = "1 de 2"
private const val ANY_STOCK_ITEM_TITLE = "Naranja Nacional R"
