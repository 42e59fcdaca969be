/*
 * Carries an order's id, number, description and delivery date and time.
 */
package mx.garsanex.storage.orders.domain

data class ActiveOrderTracking(
    val id: String,
    val number: String,
    val description: String,
    val deliveryDate: String,
    val deliveryTime: String,
)
