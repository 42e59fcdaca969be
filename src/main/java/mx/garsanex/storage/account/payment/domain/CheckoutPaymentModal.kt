/*
 * Groups a modal's title and subtitle labels with the payment suggestion it shows.
 */
package mx.garsanex.storage.account.payment.domain

data class CheckoutPaymentModal(
    val titleLabelComponent: CheckoutPaymentLabelComponent,
    val subtitleLabelComponent: CheckoutPaymentLabelComponent,
    val checkoutPaymentSuggestion: CheckoutPaymentSuggestion
)
