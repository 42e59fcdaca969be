/*
 * Closed set of navigation actions: order detail, order edit, or the cart.
 */
package mx.garsanex.account.user.orders

import mx.garsanex.storage.orders.domain.Order

sealed class OrdersActions {
    data class OpenOrderDetail(val order: Order) : OrdersActions()
    data class OpenEditOrder(val order: Order) : OrdersActions()
    data object OpenCart : OrdersActions()
}
