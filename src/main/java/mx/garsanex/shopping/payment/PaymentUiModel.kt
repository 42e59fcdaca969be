/*
 * Payment choices as a sealed pair: user methods add a default flag and one image, and gateways
 * add a list of images.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod

/**
 * isSelected is mutable and is a data-class constructor property, so toggling it changes equals
 * and hashCode.
 */
sealed class PaymentUiModel(
    open val paymentMethod: PaymentMethod,
    open val title: String,
    open var isSelected: Boolean
) {
    data class UserPaymentUiModel(
        override val paymentMethod: PaymentMethod,
        override val title: String,
        override var isSelected: Boolean,
        val isDefault: Boolean,
        val image: String
    ) : PaymentUiModel(
        paymentMethod,
        title,
        isSelected
    )
    data class GatewayPaymentUiModel(
        override val paymentMethod: PaymentMethod,
        override val title: String,
        override var isSelected: Boolean,
        val images:List<String>
    ) : PaymentUiModel(
        paymentMethod,
        title,
        isSelected
    )
}
