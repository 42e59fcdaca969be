/*
 * Serializable payload holding two optional tracking events for checkout payment; an event absent
 * from the input stays null.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.storage.tracking.data.TrackingEventApiResponse

@Serializable
data class CheckoutPaymentTrackingApiResponse(
  val paymentInfoEntered: TrackingEventApiResponse? = null,
  val paymentInfoDeclined: TrackingEventApiResponse? = null,
)
