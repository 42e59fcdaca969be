/*
 * Holds a composable lambda that renders ImageShimmer with no arguments.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.runtime.Composable

internal val imageShimmerLambda: @Composable () -> Unit = {
    ImageShimmer()
}
