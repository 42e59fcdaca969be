/*
 * An exception holding a checkout payment modal and two optional tracking events, null by default;
 * it sets no message or cause.
 */
package mx.garsanex.storage.account.payment.exception

import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.tracking.domain.TrackingEvent

data class PaymentFailureException(
    val modal: CheckoutPaymentModal,
    val orderRejected: TrackingEvent? = null,
    val paymentInfoDeclined: TrackingEvent? = null,
) : Exception()
