/*
 * Immutable checkout model holding its components, a component order list, notification, purchase
 * button, context and empty component names.
 */
package mx.garsanex.mobile.features.checkout.domain

import mx.garsanex.mobile.features.tracking.domain.TrackingEvent

/**
 * Both tracking events default to null, so callers may omit them.
 */
data class Checkout(
    val components: List<CheckoutComponent>,
    val componentOrder: List<String>,
    val notification: CheckoutOptionContent,
    val purchaseButton: CheckoutPurchaseButton,
    val context: CheckoutContext,
    val emptyComponents: List<String>,
    val checkoutStepViewed: TrackingEvent? = null,
    val checkoutStepCompleted: TrackingEvent? = null
)
