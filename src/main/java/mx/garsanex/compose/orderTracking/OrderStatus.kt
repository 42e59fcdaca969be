/*
 * Lists the values an ActiveOrderTrackingUi's orderStatus can take, including UNKNOWN.
 */
package mx.garsanex.compose.orderTracking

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
