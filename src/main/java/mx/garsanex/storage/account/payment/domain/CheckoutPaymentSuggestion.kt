/*
 * Pairs a title label with the list of suggestion options shown under it.
 */
package mx.garsanex.storage.account.payment.domain

data class CheckoutPaymentSuggestion(
    val titleLabelComponent: CheckoutPaymentLabelComponent,
    val checkoutPaymentSuggestionOptionList: List<CheckoutPaymentSuggestionOption>
)
