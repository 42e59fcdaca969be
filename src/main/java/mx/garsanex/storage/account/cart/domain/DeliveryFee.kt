/*
 * Delivery fee as displayed: its text, background and text colors, icon, and an optional tracking
 * event.
 */
package mx.garsanex.storage.account.cart.domain

import mx.garsanex.storage.tracking.domain.TrackingEvent

data class DeliveryFee(
    val text: String,
    val backgroundColor: String,
    val textColor: String,
    val icon: String,
    val cartViewed: TrackingEvent? = null
)
