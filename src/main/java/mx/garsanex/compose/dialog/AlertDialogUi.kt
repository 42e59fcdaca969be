/*
 * Carries the title and description text an alert dialog displays.
 */
package mx.garsanex.compose.dialog

data class AlertDialogUi(val title: String, val description: String)
