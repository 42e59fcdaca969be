/*
 * Wraps Material 3 snackbars in success and error colors, and posts error messages through a
 * SnackbarHostState from a coroutine. ShowSnackBarErrorOnce ties that posting to an exception so
 * that recomposition does not repeat it.
 */
package mx.garsanex.compose.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.garsanex.compose.error
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space12
import mx.garsanex.compose.success

@Composable
private fun CustomSnackBar(message: String, color: Color) {
    Snackbar (
        modifier = Modifier.padding(space12),
        containerColor = color,
    ) {
        Text(
            text = message,
            color = neutral00,
        )
    }
}

@Composable
fun SuccessSnackBar(message: String) {
    CustomSnackBar(message = message, color = success)
}

@Composable
fun ErrorSnackBar(message: String) {
    CustomSnackBar(message = message, color = error)
}

fun showSnackBarError(
    message: String,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState
) = scope.launch {
    // Dismissing the visible snackbar first makes the new message replace it. Otherwise the
    // message would wait behind it, because showSnackbar suspends until the current one is gone.
    snackBarHostState.currentSnackbarData?.dismiss()
    snackBarHostState.showSnackbar(
        message = message,
    )
}

/**
 * Shows [message] once while the caller stays composed with the same [exception], not again on
 * every recomposition.
 */
@Composable
fun ShowSnackBarErrorOnce(
    exception: Throwable,
    message: String,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState
) {
    // A new exception instance changes the key and launches the snackbar again; the remembered Job
    // is not otherwise used.
    remember(exception) { showSnackBarError(message, scope, snackBarHostState) }
}
