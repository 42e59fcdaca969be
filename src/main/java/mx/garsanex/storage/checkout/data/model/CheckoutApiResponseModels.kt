package mx.garsanex.storage.checkout.data.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.storage.orders.domain.PixPayment
import mx.garsanex.storage.tracking.data.toTrackingEvent

private const val PAYMENT_NOT_CHARGED = "NOT_CHARGED"
private const val PAYMENT_PENDING = "PAYMENT_PENDING"

/**
 * Accepts a null response: each field falls back to its empty or default value, and tracking
 * events stay null.
 */
fun CheckoutCompleteApiResponse?.toOrderComplete(): OrderComplete = OrderComplete(
    orderId = this?.order?.id.orEmpty(),
    orderNumber = this?.order?.number.orEmpty(),
    isFirstPurchase = this?.order?.firstPurchase.orDefault(),
    isOrdersV2Enabled = this?.isOrdersV2Enabled.orDefault(),
    pixPayment = this?.order.toPixPayment(),
    paymentStatus = this?.order.toOrderPaymentStatus(),
    customerEmail = this?.order?.userEmail.orEmpty(),
    orderCompletedTrackingEvent = this?.tracking?.orderCompleted?.toTrackingEvent(),
    firstPurchaseCompletedTrackingEvent = this?.tracking?.firstOrderCompleted?.toTrackingEvent(),
    checkoutStepCompletedTrackingEvent = this?.tracking?.checkoutStepCompleted?.toTrackingEvent(),
)

/**
 * Always returns empty QR fields; the receiver is never read.
 */
private fun CheckoutCompleteOrderApiResponse?.toPixPayment(): PixPayment = PixPayment(
    qrCodeId = String.empty(),
    qrCodeValue = String.empty(),
)

/**
 * Order matters: isPaid wins over any paymentStatus value. A null order, or a missing or unknown
 * status, maps to FAILURE.
 */
private fun CheckoutCompleteOrderApiResponse?.toOrderPaymentStatus(): OrderPaymentStatus = when {
    this?.isPaid.orDefault() -> OrderPaymentStatus.PAID
    this?.paymentStatus.orEmpty() == PAYMENT_PENDING -> OrderPaymentStatus.PENDING_PIX_PAYMENT
    this?.paymentStatus.orEmpty() == PAYMENT_NOT_CHARGED -> OrderPaymentStatus.NOT_CHARGED
    else -> OrderPaymentStatus.FAILURE
}
