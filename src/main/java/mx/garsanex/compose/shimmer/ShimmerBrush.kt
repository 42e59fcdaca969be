/*
 * Builds an animated gradient brush for shimmer placeholders. An infinite transition animates a
 * float forward and backward over ShimmerDurationMillis, and that value is used as both
 * coordinates of the gradient's end point. The gradient between the two neutral colors therefore
 * stretches and shrinks diagonally from the origin.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.neutral80
import mx.garsanex.core.extensions.default

@Composable
fun shimmerBrush(): Brush {
    val shimmerColors =
        listOf(
            Color(neutral60.value),
            Color(neutral80.value),
        )

    val transition = rememberInfiniteTransition(label = "TransitionLabel")
    // The target value reuses ShimmerDurationMillis as a distance in pixels, so the end point
    // travels toward (800, 800). Reverse mode makes each 800 ms sweep run back the other way
    // rather than jumping to the start.
    val size by transition.animateFloat(
        Double.default().toFloat(),
        ShimmerDurationMillis.toFloat(),
        animationSpec =
            infiniteRepeatable(
                tween(durationMillis = ShimmerDurationMillis),
                repeatMode = RepeatMode.Reverse,
            ),
        label = TransitionLabel,
    )
    // Because size is a delegated animated state, each frame that changes it recomposes the caller
    // and yields a new brush.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = size, y = size),
    )
}

/**
 * Serves both as the tween length in milliseconds and as the far end of the animated range.
 */
const val ShimmerDurationMillis = 800
const val TransitionLabel = "TransitionLabel"
