/*
 * Lists the reschedule flow's one-off actions; its only one opens the reschedule confirmation.
 */
package mx.garsanex.account.user.orders.reschedule

sealed class RescheduleOrderActions {
    object OpenConfirmReschedule : RescheduleOrderActions()
}
