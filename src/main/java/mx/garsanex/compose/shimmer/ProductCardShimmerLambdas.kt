/*
 * Holds composable lambdas for product card shimmer placeholders.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space24

/**
 * Draws a square box with sides of space24, then applies shimmerEffect after the size is set.
 */
internal val productCardShimmerLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(space24)
            .shimmerEffect(),
    )
}

internal val productCardShimmerLambda2: @Composable () -> Unit = {
    ProductCardShimmer()
}
