/*
 * Orders screen state: progress and refresh flags, the orders, and two error kinds.
 */
package mx.garsanex.account.user.orders

import mx.garsanex.storage.orders.domain.Order

data class OrdersUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val orders: List<Order>?,
    val exception: Exception?,
    val kmpException: Throwable?
)
