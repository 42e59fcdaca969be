/*
 * Pairs a section title with its list of payment options.
 */
package mx.garsanex.compose.payments

data class PaymentMethodOptionListUi(
    val title: String,
    val options: List<PaymentMethodOptionUi>
)
