/*
 * Builds one fixed sample CheckoutModalUi for the preview bottom sheet. givenCheckoutModalUi sets
 * a title and subtitle label, then adds a suggestion block. That block holds its own title label
 * and two identical options. Every label uses the same colors and icon, so only the text differs
 * between them.
 */
package mx.garsanex.compose.checkout

import androidx.compose.ui.graphics.Color

import mx.garsanex.core.extensions.parseColor

/**
 * Hex strings that parseColor turns into the Color values for every sample label.
 */
private const val ANY_LABEL_TEXT_COLOR = "#000000"
private const val ANY_LABEL_BACKGROUND_COLOR = "#FFFFFF"
private const val ANY_ICON = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_SUGGESTION_OPTION_TITLE = "Continuar con pago contra entrega"
private const val ANY_SUGGESTION_OPTION_DESCRIPTION = "Aceptamos efectivo, tarjetas de crédito o débito y vales de despensa"

/**
 * Each call builds new instances, so callers never share state between previews.
 */
internal fun givenCheckoutModalUi(): CheckoutModalUi {
    return CheckoutModalUi(
        titleLabelComponentUi = givenLabelComponentUi(text = "Tu banco no aceptó la transacción"),
        subtitleLabelComponentUi = givenLabelComponentUi(text = "Fondos insuficientes en la tarjeta 1234 Mastercard"),
        checkoutSuggestionUi = givenCheckoutSuggestionUi()
    )
}

/**
 * Both options are equal data class instances, so anything keyed on equality treats them as
 * duplicates.
 */
private fun givenCheckoutSuggestionUi(): CheckoutSuggestionUi {
    return CheckoutSuggestionUi(
        titleLabelComponentUi = givenLabelComponentUi(text = "Te sugerimos"),
        checkoutSuggestionOptionUiList = listOf(
            givenCheckoutSuggestionOptionUi(),
            givenCheckoutSuggestionOptionUi()
        )
    )
}

private fun givenLabelComponentUi(text: String): LabelComponentUi {
    return LabelComponentUi(
        text = text,
        textColor = Color(ANY_LABEL_TEXT_COLOR.parseColor()),
        backgroundColor = Color(ANY_LABEL_BACKGROUND_COLOR.parseColor()),
        icon = ANY_ICON
    )
}

/**
 * Every sample option carries CONTINUE_WITH_CASH, so clicks always report that action.
 */
private fun givenCheckoutSuggestionOptionUi(): CheckoutSuggestionOptionUi {
    return CheckoutSuggestionOptionUi(
        title = ANY_SUGGESTION_OPTION_TITLE,
        description = ANY_SUGGESTION_OPTION_DESCRIPTION,
        icon = ANY_ICON,
        checkoutActionUi = CheckoutActionUi.CONTINUE_WITH_CASH
    )
}
