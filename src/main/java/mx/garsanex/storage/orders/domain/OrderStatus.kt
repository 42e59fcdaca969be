/*
 * Order states from PLACED through DELIVERED, followed by UNKNOWN.
 */
package mx.garsanex.storage.orders.domain

enum class OrderStatus {
    PLACED,
    PENDING,
    ORDER_PICKING_STARTED,
    ORDER_LEFT_WAREHOUSE,
    UNFULFILLED,
    FULFILLMENT,
    ORDER_NEXT_IN_ROUTE,
    DELIVERED,
    UNKNOWN
}
