/*
 * Content of the checkout modal: title, subtitle and a suggestion block.
 */
package mx.garsanex.compose.checkout

data class CheckoutModalUi(
    val titleLabelComponentUi: LabelComponentUi,
    val subtitleLabelComponentUi: LabelComponentUi,
    val checkoutSuggestionUi: CheckoutSuggestionUi
)
