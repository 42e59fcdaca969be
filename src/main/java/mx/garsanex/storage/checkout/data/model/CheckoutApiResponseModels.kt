/*
 * Converts a checkout-completion API response, which may itself be null, into the domain
 * OrderComplete, filling missing identifiers and flags with empty or default values. Private
 * helpers build the payment parts, and tracking events are converted only when present.
 */
package mx.garsanex.storage.checkout.data.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.storage.orders.domain.PixPayment
import mx.garsanex.storage.tracking.data.toTrackingEvent

private const val PAYMENT_NOT_CHARGED = "NOT_CHARGED"
private const val PAYMENT_PENDING = "PAYMENT_PENDING"

fun CheckoutCompleteApiResponse?.toOrderComplete(): OrderComplete = OrderComplete(
    id = this?.order?.id.orEmpty(),
    number = this?.order?.number.orEmpty(),
    firstPurchase = this?.order?.firstPurchase.orDefault(),
    isOrdersV2Enabled = this?.isOrdersV2Enabled.orDefault(),
    pixPayment = this?.order.toPixPayment(),
    paymentStatus = this?.order.toOrderPaymentStatus(),
    userEmail = this?.order?.userEmail.orEmpty(),
    orderCompleted = this?.tracking?.orderCompleted?.toTrackingEvent(),
    firstOrderCompleted = this?.tracking?.firstOrderCompleted?.toTrackingEvent(),
    checkoutStepCompleted = this?.tracking?.checkoutStepCompleted?.toTrackingEvent(),
)

/**
 * Ignores the receiver, so the QR code and expiration date are always empty strings.
 */
private fun CheckoutCompleteOrderApiResponse?.toPixPayment(): PixPayment = PixPayment(
    qrCode = String.empty(),
    expirationDate = String.empty(),
)

/**
 * Checks run in order, so a paid order reports PAID even when its paymentStatus is
 * PAYMENT_PENDING, and any other status string falls through to FAILURE.
 */
private fun CheckoutCompleteOrderApiResponse?.toOrderPaymentStatus(): OrderPaymentStatus = when {
    this?.isPaid.orDefault() -> OrderPaymentStatus.PAID
    this?.paymentStatus.orEmpty() == PAYMENT_PENDING -> OrderPaymentStatus.PENDING_PIX_PAYMENT
    this?.paymentStatus.orEmpty() == PAYMENT_NOT_CHARGED -> OrderPaymentStatus.NOT_CHARGED
    else -> OrderPaymentStatus.FAILURE
}
