/*
 * Models order-tracking analytics events as a sealed set, where each case supplies a fixed event
 * name and its property map through exhaustive when branches.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyOrderSource
import mx.garsanex.analytics.domain.properties.values

sealed class OrderTrackingEvents: AnalyticsEventsValue {

    object OrderTrackingClicked: OrderTrackingEvents()
    data class OrderStatusClicked(
        val source: PropertyOrderSource
    ): OrderTrackingEvents()

    override fun getName(): String = when (this) {
            is OrderTrackingClicked -> "Order Tracking Clicked"
            is OrderStatusClicked -> "Order Status Clicked"
        }

    /**
     * The tracking click sends no properties; the status click sends only what its source yields.
     */
    override fun getProperties(): Map<String, Any> = when (this) {
            is OrderTrackingClicked -> emptyMap()
            is OrderStatusClicked -> source.values()
        }
}
