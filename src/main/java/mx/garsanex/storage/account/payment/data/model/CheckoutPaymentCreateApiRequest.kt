/*
 * Serializable body for creating a checkout payment: the payment method, whether to store it and
 * make it the default, plus card extras.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentCreateApiRequest(
    val paymentMethod: CheckoutPaymentMethodApiRequest,
    val storePaymentMethod: Boolean,
    val isDefaultPaymentMethod: Boolean,
    val additionalData: CheckoutPaymentCreateAdditionalDataApiRequest,
)
