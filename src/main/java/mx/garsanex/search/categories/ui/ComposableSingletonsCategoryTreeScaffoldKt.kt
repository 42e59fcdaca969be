/*
 * Stores two composable lambdas in one object, so each is a single shared instance held in a
 * mutable internal property.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$CategoryTreeScaffoldKt` {
    /**
     * Draws a default Material 3 Snackbar for whatever SnackbarData it is given.
     */
    @Suppress("MagicNumber")
    internal var lambda_1: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(snackbarData = snackbarData)
    }

    /**
     * Shows CategoryTreeNavigation filling all available space.
     */
    @Suppress("MagicNumber")
    internal var lambda_2: @Composable () -> Unit = {
        CategoryTreeNavigation(Modifier.fillMaxSize())
    }
}
