/*
 * Shows a Material 3 alert dialog whose title and body come from an AlertDialogUi, with a confirm
 * button and an optional cancel button. Tapping outside and pressing cancel both call
 * onDismissListener, so callers cannot tell the two apart; only the confirm button calls
 * onConfirmationListener. A preview renders it inside JustoTheme with sample data.
 */
package mx.garsanex.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R

/**
 * Neither listener hides the dialog by itself; it stays visible until the caller stops composing
 * it, usually by changing the state that shows it.
 */
@Composable
fun CustomAlertDialog(
    alertDialogUi: AlertDialogUi,
    confirmButtonText: String = String.empty(),
    showCancelButton: Boolean = true,
    onDismissListener: () -> Unit,
    onConfirmationListener: () -> Unit
) =
    AlertDialog(
        onDismissRequest = { onDismissListener() },
        confirmButton = {
            TextButton(onClick = { onConfirmationListener() }) {
                // Falls back to the default "ok" label when no confirm text is given
                Text(
                    text = if (confirmButtonText.isEmpty()) stringResource(R.string.ok) else confirmButtonText,
                    color = justo100
                )
            }
        },
        dismissButton = {
            if (showCancelButton) {
                TextButton(onClick = { onDismissListener() }) {
                    // The cancel label is drawn by a shared composable lambda that receives the
                    // button's RowScope.
                    ComposableSingletons.AlertDialogKt.lambda_1(this)
                }
            }
        },
        title = {
            Text(
                text = alertDialogUi.title,
                style = MaterialTheme.typography.titleMedium
            )
        },
        text = {
            Text(
                text = alertDialogUi.description,
                style = MaterialTheme.typography.bodyMedium
            )
        })

@WhiteBackgroundPreview
@Composable
fun CustomAlertDialogPreview() = JustoTheme {
    CustomAlertDialog(alertDialogUi = givenAlertDialogUi(), onDismissListener = {}, onConfirmationListener = {})
}
