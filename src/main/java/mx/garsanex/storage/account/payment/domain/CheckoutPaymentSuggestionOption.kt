/*
 * Describes one suggested payment option and the checkout action it triggers.
 */
package mx.garsanex.storage.account.payment.domain

data class CheckoutPaymentSuggestionOption(
    val title: String,
    val description: String,
    val icon: String,
    val checkoutAction: CheckoutAction
)
