/*
 * Bundles the card, online and on-delivery payment sections with the alcohol warning text.
 */
package mx.garsanex.compose.payments

data class PaymentMethodUi(
    val cardSectionList: PaymentMethodOptionListUi,
    val onlinePaymentSectionList: PaymentMethodOptionListUi,
    val paymentOnDeliverySectionList: PaymentMethodOptionListUi,
    val alcoholWarningText: String
)
