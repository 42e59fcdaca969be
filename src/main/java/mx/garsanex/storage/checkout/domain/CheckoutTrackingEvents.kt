/*
 * Optional viewed and completed tracking events for a checkout step, both null by default.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.storage.tracking.domain.TrackingEvent

data class CheckoutTrackingEvents(
  val checkoutStepViewed: TrackingEvent? = null,
  val checkoutStepCompleted: TrackingEvent? = null
)
