/*
 * Read-only data-class state carrying progress and continue-button flags, nullable rejection
 * reasons and a nullable exception.
 */
package mx.garsanex.account.user.orders.reschedule

data class ConfirmRescheduleDateUiModel(
    val showProgress: Boolean,
    val enableContinueButton: Boolean,
    val rejectionsReasons: List<RescheduleReasonUi>?,
    val exception: Exception?
)
