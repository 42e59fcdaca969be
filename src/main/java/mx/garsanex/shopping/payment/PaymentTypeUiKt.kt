package mx.garsanex.shopping.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.isAddPaymentMethod
import mx.garsanex.storage.account.payment.domain.isManualPaymentMethod

/**
 * Rows whose gateway adds a new method (card, vouchers); headers and missing rows are never such a
 * row.
 */
fun PaymentTypeUi?.isAddPaymentMethod(): Boolean = this?.paymentMethod()?.gatewayEnum?.isAddPaymentMethod() == true

fun PaymentTypeUi?.isManualPaymentMethod(): Boolean = this?.paymentMethod()?.gatewayEnum?.isManualPaymentMethod() == true

private fun PaymentTypeUi.paymentMethod(): PaymentMethod? = when (this) {
    is PaymentTypeUi.PaymentHeaderUi -> null
    is PaymentTypeUi.PaymentMethodUi -> userPaymentUiModel.paymentMethod
    is PaymentTypeUi.PaymentGatewayUi -> gatewayPaymentUiModel.paymentMethod
}
