/*
 * Holds Composable lambdas stored once as properties: a cancel label for row content, and a sample
 * alert dialog wired to do-nothing listeners.
 */
package mx.garsanex.compose.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.justo100
import mx.garsanex.styling.R

@Suppress("ktlint:standard:class-naming")
object ComposableSingletons {

    @Suppress("ktlint:standard:property-naming")
    object AlertDialogKt {
        /**
         * Shows the cancel string resource in justo100. Because it is a RowScope extension, it can
         * only be invoked from inside row content.
         */
        internal val lambda_1: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(id = R.string.cancel),
                color = justo100
            )
        }
        internal val lambda_2: @Composable () -> Unit = {
            val state = givenAlertDialogUi()
            val onConfirm = remember { {} }
            val onCancel = remember { {} }
            CustomAlertDialog(
                alertDialogUi = state,
                onConfirmationListener = onConfirm,
                onDismissListener = onCancel

            )
        }
    }
}
