/*
 * Immutable model of the delivery-slot screen: titles, selectable days, green-route block, loyalty
 * flag, continue button and optional checkout-step tracking events.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.storage.tracking.domain.TrackingEvent

data class DeliverySlots(
    val title: String,
    val subtitle: String,
    val deliveryDays: List<DeliveryDay>,
    val greenRoute: GreenRoute,
    val isLoyaltyUser: Boolean,
    val continueButton: DeliveryUiComponent,
    val checkoutStepCompleted: TrackingEvent? = null,
    val checkoutStepViewed: TrackingEvent? = null
)
