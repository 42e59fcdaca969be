/*
 * Converts the domain cart and cart summary into the UI models the cart screen draws.
 * Cart.toCartUi takes the cart id and the modified-items flag from the cart context and hands each
 * section to a private mapper, which delegates to smaller mappers down to single texts, colors and
 * amounts. The mappers are pure one-way copies with no shared state. Only the top message parses
 * color strings; the rest pass colors through unchanged.
 */
@file:JvmName("CartUiModelKt")

package mx.garsanex.shopping.cart

import androidx.compose.ui.graphics.Color

import mx.garsanex.android.cart.CartAmountUi
import mx.garsanex.android.cart.CartButtonUi
import mx.garsanex.android.cart.CartOptionContentUi
import mx.garsanex.android.cart.CartPriceBoxUi
import mx.garsanex.android.cart.CartSummaryUi
import mx.garsanex.android.cart.CartTopMessageUi
import mx.garsanex.android.cart.CartUi
import mx.garsanex.android.cart.UnavailableItemsImageUi
import mx.garsanex.android.cart.UnavailableItemsModalButtonUi
import mx.garsanex.android.cart.UnavailableItemsModalTitleUi
import mx.garsanex.android.cart.UnavailableItemsModalUi
import mx.garsanex.android.cart.UnavailableItemsTitleUi
import mx.garsanex.android.cart.UnavailableProductsUi
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.cart.StockItemUi
import mx.garsanex.compose.cart.stock.StockButtonDialogUi
import mx.garsanex.compose.cart.stock.StockDialogUi
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartAmount
import mx.garsanex.mobile.features.shopping.cart.domain.CartButton
import mx.garsanex.mobile.features.shopping.cart.domain.CartModifiedItem
import mx.garsanex.mobile.features.shopping.cart.domain.CartModifiedItemSection
import mx.garsanex.mobile.features.shopping.cart.domain.CartOptionContent
import mx.garsanex.mobile.features.shopping.cart.domain.CartPriceBox
import mx.garsanex.mobile.features.shopping.cart.domain.CartSummary
import mx.garsanex.mobile.features.shopping.cart.domain.CartTopMessage
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItems
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItemsImage
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItemsModal
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItemsModalButton
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItemsModalTitle
import mx.garsanex.mobile.features.shopping.cart.domain.UnavailableItemsTitle

/**
 * isValidateStockV2Enabled does not come from the cart; it is stored exactly as the caller passes
 * it. Regular items go through toCartItemUiList with its default argument, while unavailable items
 * use the same mapper with false.
 */
fun Cart.toCartUi(isValidateStockV2Enabled: Boolean): CartUi {
    return CartUi(
        id = this.context.cartId,
        isValidateStockV2Enabled = isValidateStockV2Enabled,
        hasModifiedItems = this.context.hasModifiedItems,
        title = this.title.toCartOptionContentUi(),
        items = this.items.toCartItemUiList(),
        unavailableProductsUi = this.unavailableItems.toUnavailableProductsUi(),
        stockDialogUi = this.modifiedItems.toStockDialogUi(),
        priceBox = this.priceBox.toCartPriceBoxUi(),
        button = this.button.toCartButtonUi()
    )
}

/**
 * Maps the summary independently of Cart.toCartUi but shares the option-content and button mappers
 * with it, so changing those mappers affects both results.
 */
fun CartSummary.toCartSummaryUi(): CartSummaryUi {
    return CartSummaryUi(
        shippingThreshold = this.shippingThreshold.toCartOptionContentUi(),
        button = this.button.toCartButtonUi(),
        topMessage = this.cartTopMessage.toCartTopMessageUi()
    )
}

/**
 * Calls the same item-list mapper as the main items but passes false, so a change to how that
 * mapper treats its flag alters this list too.
 */
private fun UnavailableItems.toUnavailableProductsUi(): UnavailableProductsUi {
    return UnavailableProductsUi(
        unavailableItemsTitleUi = this.title.toUnavailableItemsTitleUi(),
        unavailableProducts = this.items.toCartItemUiList(false),
    )
}

private fun UnavailableItemsTitle.toUnavailableItemsTitleUi(): UnavailableItemsTitleUi {
    return UnavailableItemsTitleUi(
        text = this.text,
        color = this.color,
        image = this.image.toUnavailableItemsImageUi()
    )
}


private fun UnavailableItemsImage.toUnavailableItemsImageUi(): UnavailableItemsImageUi {
    return UnavailableItemsImageUi(
        url = this.url,
        modal = this.modal.toUnavailableItemsModalUi()
    )
}

/**
 * The subtitle reuses the title mapper because both carry only text and color.
 */
private fun UnavailableItemsModal.toUnavailableItemsModalUi(): UnavailableItemsModalUi {
    return UnavailableItemsModalUi(
        button = this.button.toUnavailableItemsModalButtonUi(),
        title = this.title.toUnavailableItemsModalTitleUi(),
        subtitle = this.subtitle.toUnavailableItemsModalTitleUi()
    )
}

private fun UnavailableItemsModalButton.toUnavailableItemsModalButtonUi(): UnavailableItemsModalButtonUi {
    return UnavailableItemsModalButtonUi(
        text = this.text,
        color = this.color,
        backgroundColor = this.backgroundColor
    )
}

private fun UnavailableItemsModalTitle.toUnavailableItemsModalTitleUi(): UnavailableItemsModalTitleUi {
    return UnavailableItemsModalTitleUi(
        text = this.text,
        color = this.color
    )
}


/**
 * Serves both the cart title and the summary's shipping threshold; colors are copied without
 * parsing.
 */
private fun CartOptionContent.toCartOptionContentUi(): CartOptionContentUi {
    return CartOptionContentUi(
        text = this.text,
        color = this.color,
        backgroundColor = this.backgroundColor
    )
}

/**
 * Enabled and action are copied unchanged, so the domain data alone decides whether the button
 * works and what it triggers.
 */
private fun CartButton.toCartButtonUi(): CartButtonUi {
    return CartButtonUi(
        text = this.text,
        color = this.color,
        backgroundColor = this.backgroundColor,
        enabled = this.enabled,
        action = this.action
    )
}

/**
 * The only mapper that parses colors, using Color.fromHex, so these two domain colors are read as
 * hex text rather than passed through.
 */
private fun CartTopMessage.toCartTopMessageUi(): CartTopMessageUi {
    return CartTopMessageUi(
        text = this.text,
        color = Color.fromHex(this.color),
        backgroundColor = Color.fromHex(this.backgroundColor),
        icon = this.icon
    )
}

/**
 * The button and the product list are built independently of each other, so the order of these two
 * steps does not affect the result.
 */
fun CartModifiedItemSection.toStockDialogUi(): StockDialogUi {
    val ui = this.button.toStockButtonDialogUi()
    val list = this.items.toStockItemUiList()

    return StockDialogUi(
        initialProducts = list,
        stockButtonDialogUi = ui
    )
}

/**
 * Mirrors toCartButtonUi field for field but produces the dialog's button type, keeping the
 * domain's enabled flag and action.
 */
private fun CartButton.toStockButtonDialogUi(): StockButtonDialogUi {
    return StockButtonDialogUi(
        text = this.text,
        color = this.color,
        backgroundColor = this.backgroundColor,
        enabled = this.enabled,
        action = this.action
    )
}

/**
 * The comparison is exact and case-sensitive: a type of REMOVED marks the item deleted, while any
 * other value, even removed in lowercase, leaves it shown as present.
 */
private const val PRODUCT_REMOVED = "REMOVED"
/**
 * Items keep their order; the title and quantity texts come from the quantity label's title and
 * subtitle.
 */
private fun List<CartModifiedItem>.toStockItemUiList(): List<StockItemUi> {
    return this.map { item ->
        StockItemUi(
            imageUrl = item.imageUrl,
            title = item.quantityLabel.title.text,
            quantity = item.quantityLabel.subtitle.text,
            isDeleted = item.type == PRODUCT_REMOVED
        )
    }
}

private fun CartPriceBox.toCartPriceBoxUi(): CartPriceBoxUi {
    return CartPriceBoxUi(
        itemsQuantity = this.itemsQuantity,
        price = this.total.toCartAmountUi(),
        discount = this.discount.toCartAmountUi()
    )
}

/**
 * Keeps both the raw amount and its localized text, passing each through unchanged.
 */
private fun CartAmount.toCartAmountUi(): CartAmountUi {
    return CartAmountUi(
        amount = this.amount,
        localized = this.localized
    )
}
