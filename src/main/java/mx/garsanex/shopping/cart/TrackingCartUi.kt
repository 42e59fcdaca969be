/*
 * Groups three optional tracking events, each defaulting to null, so any may be omitted.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.compose.tracking.TrackingEventUi

data class TrackingCartUi(
    val added: TrackingEventUi? = null,
    val clicked: TrackingEventUi? = null,
    val viewed: TrackingEventUi? = null
)
