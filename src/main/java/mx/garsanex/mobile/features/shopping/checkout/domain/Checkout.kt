/*
 * Gathers a checkout's components, an ordering list of strings, a notification, the purchase
 * button, shared context and two optional tracking events that default to null.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

import mx.garsanex.mobile.features.tracking.domain.TrackingEvent

data class Checkout(
    val components: List<CheckoutComponent>,
    val componentOrder: List<String>,
    val notification: CheckoutOptionContent,
    val purchaseButton: CheckoutPurchaseButton,
    val context: CheckoutContext,
    val emptyComponents: List<String>,
    val checkoutStepViewed: TrackingEvent? = null,
    val checkoutStepCompleted: TrackingEvent? = null,
)
