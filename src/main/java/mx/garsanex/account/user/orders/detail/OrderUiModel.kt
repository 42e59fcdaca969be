package mx.garsanex.account.user.orders.detail

import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.orders.domain.Order

/**
 * The order fields stay null until loaded. Errors arrive as either exception or kmpException.
 */
data class OrderUiModel(
    val showProgress: Boolean,
    val order: Order?,
    val childOrder: Order?,
    val walletBalanceText: Text?,
    val canBeRescheduled: Boolean?,
    val exception: Exception?,
    val kmpException: Throwable?
)
