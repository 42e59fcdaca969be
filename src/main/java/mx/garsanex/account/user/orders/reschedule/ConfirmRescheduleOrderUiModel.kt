/*
 * Read-only data-class state carrying progress and success flags plus a nullable exception.
 */
package mx.garsanex.account.user.orders.reschedule

data class ConfirmRescheduleOrderUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
