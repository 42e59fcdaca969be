/*
 * Collects the inputs for rescheduling an order; each field defaults through String.empty(), and
 * only rescheduleReason can be changed after construction.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.core.extensions.empty

data class RescheduleOrderInput(
    val orderId: String = String.empty(),
    val shippingMethodId: String = String.empty(),
    val deliveryDate: String = String.empty(),
    var rescheduleReason: String = String.empty(),
)
