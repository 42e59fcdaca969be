/*
 * Actions the order detail screen can raise: opening the cart, rescheduling with the current
 * delivery data, opening a child order, or editing the order.
 */
package mx.garsanex.account.user.orders.detail

sealed class OrderDetailActions {
    data object OpenCart : OrderDetailActions()
    data class OpenRescheduleOrder(val deliveryDate : String, val deliveryTime: String, val deliveryPlace : String, val canBeReschedule : Boolean) : OrderDetailActions()
    data class OpenChildOrder(val childOrderId : String) : OrderDetailActions()
    data object OpenEditOrder : OrderDetailActions()
}
