/*
 * Builds fixed header and cart-summary models for previews from shared string constants and
 * colours. The three content fixtures share colour, button, search and cart-quantity values and
 * differ only in image, loyalty flag, delivery text and title. The loading fixture carries no
 * content. Each function returns a fresh instance on every call.
 */
package mx.garsanex.compose.header

import java.util.Locale
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral140
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.widget.cart.CartSummaryUi

private const val ANY_USER_IMAGE =
    "https://t3.ftcdn.net/jpg/05/16/27/58/360_F_516275801_f3Fsp17x6HQK0xQgDQEELoTuERO4SsWV.jpg"
private const val ANY_DELIVERY_AT_CP_TEXT = "CP 46000 >"
private const val ANY_DELIVERY_AT_TEXT = "Casa Coyoacán >"
private const val ANY_CANCEL_TEXT = "Cancel"
/**
 * Loyalty variant of the title: the same bold word, wrapped in an extra font tag.
 */
private const val ANY_LOYALTY_HEADER_TITLE =
    "Recibe <font color=#b90762B><b>gratis</b> </font> en"
private const val ANY_HEADER_TITLE = "Recibe <b>gratis</b> en"
private const val ANY_ACCEPT_TEXT = "Accept"

fun givenLoyaltyHeader(): HeaderUiModel {
    return HeaderUiModel(
        headerUi = HeaderUi(
            userImage = ANY_USER_IMAGE,
            isLoyalty = true,
            deliveryAt = ANY_DELIVERY_AT_TEXT,
            deliveryAtColor = justo100,
            actionButtonText = ANY_CANCEL_TEXT,
            title = ANY_LOYALTY_HEADER_TITLE,
            titleColor = neutral140,
            searchText = ANY_ACCEPT_TEXT,
            cartQuantity = Int.default_()
        )
    )
}

/**
 * Uses String.empty() as the image and the CP delivery text; no other fixture uses either.
 */
fun givenNoActiveUserHeader(): HeaderUiModel {
    return HeaderUiModel(
        headerUi = HeaderUi(
            userImage = String.empty(),
            isLoyalty = false,
            deliveryAt = ANY_DELIVERY_AT_CP_TEXT,
            deliveryAtColor = justo100,
            actionButtonText = ANY_CANCEL_TEXT,
            title = ANY_HEADER_TITLE,
            titleColor = neutral140,
            searchText = ANY_ACCEPT_TEXT,
            cartQuantity = Int.default_()
        )
    )
}

/**
 * Like the loyalty fixture, but with isLoyalty false and the plain title.
 */
fun givenUserActiveHeader(): HeaderUiModel {
    return HeaderUiModel(
        headerUi = HeaderUi(
            userImage = ANY_USER_IMAGE,
            isLoyalty = false,
            deliveryAt = ANY_DELIVERY_AT_TEXT,
            deliveryAtColor = justo100,
            actionButtonText = ANY_CANCEL_TEXT,
            title = ANY_HEADER_TITLE,
            titleColor = neutral140,
            searchText = ANY_ACCEPT_TEXT,
            cartQuantity = Int.default_()
        )
    )
}

/**
 * Only showProgress is set, so headerUi stays at its null default.
 */
fun givenLoadingHeader(): HeaderUiModel {
    return HeaderUiModel(
        showProgress = true
    )
}

/**
 * Every amount, count and currency resource comes from default_(), with the English locale.
 */
fun givenCartSummaryUi(): CartSummaryUi {
    return CartSummaryUi(
        currencyRes = Int.default_(),
        locale = Locale.ENGLISH,
        subtotalAmount = Double.default_(),
        discountAmount = Double.default_(),
        minAmountOrder = Double.default_(),
        minAmountMissing = Double.default_(),
        cartQuantity = Int.default_()

    )
}
