/*
 * Keeps one stored Composable lambda that renders GenericErrorLayout with a remembered no-op retry
 * callback, so the same instance is reused across recompositions.
 */
package mx.garsanex.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("ktlint:standard:class-naming")
object ComposableSingletons {

    @Suppress("ktlint:standard:property-naming")
    object GenericErrorLayoutKt {
        internal val lambda_1: @Composable () -> Unit = {
            val onRetry = remember { {} }
            GenericErrorLayout(
                onRetry = onRetry
            )
        }
    }
}
