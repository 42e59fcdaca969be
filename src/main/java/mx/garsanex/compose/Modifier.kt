package mx.garsanex.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Remove the indication and interaction source of any component.
 *
 * @param onItemSelectedListener    the callback if the element was clicked.
 * @return a [Modifier] with the new attributes on each [Modifier.Element].
 */
fun Modifier.noInteractionSource(onItemSelectedListener: () -> Unit): Modifier {
    // composed gives each element that uses this modifier its own remembered interaction source,
    // since remember only works inside composition.
    return composed {
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // indication = null drops the press visual, while clicks still reach the listener.
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onItemSelectedListener() }
        )
    }
}

/**
 * Creates a shimmer effect when the view is loading.
 *
 * @param cornerRadius  the radius for the corners of the square
 * @return the shimmer effect.
 */
fun Modifier.shimmerEffect(cornerRadius: Dp = space16): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "TransitionLabel")
    // Runs 0 to 800 px over 800 ms, then back again. At 400, for example, the gradient ends at
    // (400, 400), and the area past that end is filled with the last color.
    val startOffsetX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 800f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Reverse
        ),
        label = "TransitionLabel"
    )

    // startOffsetX is only read inside the draw lambda, so each animation frame redraws without
    // recomposing.
    drawWithCache {
        // onDrawBehind paints beneath the element's own content, so the shimmer stays behind
        // anything drawn on top.
        onDrawBehind {
            // cornerRadius is converted to pixels here with the current density.
            drawRoundRect(
                brush = Brush.linearGradient(
                    colors = listOf(neutral60, neutral80),
                    start = Offset.Zero,
                    end = Offset(startOffsetX, startOffsetX)
                ),
                cornerRadius = CornerRadius(cornerRadius.toPx())
            )
        }
    }
}

/**
 * Shimmer view preview
 */
@Composable
private fun ShimmerEffectPreview() {
    JustoTheme {
        Box(
            Modifier
                .height(20.dp)
                .padding(space4)
                .fillMaxWidth()
                .shimmerEffect(space40),
        )
    }
}
