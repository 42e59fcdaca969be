/*
 * Row types for a payment list: a text header, a saved user method, or a gateway option.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.core.extensions.Text

sealed class PaymentTypeUi {
    data class PaymentHeaderUi(
        val title: Text
    ) : PaymentTypeUi()
    data class PaymentMethodUi(
        val userPaymentUiModel:PaymentUiModel.UserPaymentUiModel
    ) : PaymentTypeUi()
    /**
     * Width is kept on the row, beside the wrapped gateway model.
     */
    data class PaymentGatewayUi(
        val gatewayPaymentUiModel:PaymentUiModel.GatewayPaymentUiModel,
        val isFullWidth: Boolean
    ) : PaymentTypeUi()
}
