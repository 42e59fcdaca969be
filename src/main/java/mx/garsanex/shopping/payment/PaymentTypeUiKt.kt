package mx.garsanex.shopping.payment

import mx.garsanex.storage.account.payment.domain.PaymentGatewayMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethods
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

/**
 * Rows of the legacy payment list: the saved methods, then the online gateways (full or half width
 * as sent), then the on-delivery gateway as a method row, which is where the list looks for the
 * manual method. Nothing starts selected; the list selects the default saved method itself.
 */
fun PaymentMethods.toPaymentTypeUiList(): List<PaymentTypeUi> =
    userPaymentMethods.map { paymentMethod ->
        PaymentTypeUi.PaymentMethodUi(
            PaymentUiModel.UserPaymentUiModel(
                paymentMethod = paymentMethod,
                title = "${paymentMethod.brand} ${paymentMethod.lastDigits}",
                isSelected = false,
                isDefault = paymentMethod.isDefault,
                image = paymentMethod.iconUrl
            )
        )
    } + onlinePaymentGatewayMethods.map { gatewayMethod ->
        PaymentTypeUi.PaymentGatewayUi(
            PaymentUiModel.GatewayPaymentUiModel(
                paymentMethod = gatewayMethod.toPaymentMethod(),
                title = gatewayMethod.description,
                isSelected = false,
                images = gatewayMethod.gatewayMethods.map { it.iconUrl }
            ),
            isFullWidth = gatewayMethod.isFullWidth
        )
    } + listOfNotNull(onDeliveryPaymentGatewayMethod).map { gatewayMethod ->
        PaymentTypeUi.PaymentMethodUi(
            PaymentUiModel.UserPaymentUiModel(
                paymentMethod = gatewayMethod.toPaymentMethod(),
                title = gatewayMethod.description,
                isSelected = false,
                isDefault = false,
                image = gatewayMethod.gatewayMethods.firstOrNull()?.iconUrl.orEmpty()
            )
        )
    }

private fun PaymentGatewayMethod.toPaymentMethod() = PaymentMethod(gateway = gateway.gateway, gatewayEnum = gateway)
