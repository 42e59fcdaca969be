/*
 * A titled group of suggestion options shown inside the checkout modal.
 */
package mx.garsanex.compose.checkout

data class CheckoutSuggestionUi(
    val titleLabelComponentUi: LabelComponentUi,
    val checkoutSuggestionOptionUiList: List<CheckoutSuggestionOptionUi>
)
