/*
 * One reason option; checked is mutable so the list can change the selection in place.
 */
package mx.garsanex.account.user.orders.reschedule

data class RescheduleReasonUi(
    val key: String,
    val value: String,
    var checked: Boolean = false
)
