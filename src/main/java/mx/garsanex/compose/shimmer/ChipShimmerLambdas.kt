/*
 * Holds composable lambdas for a chip placeholder: one draws a shimmer-brushed box inline, and the
 * other delegates to ChipShimmer.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.space20
import mx.garsanex.compose.space24
import mx.garsanex.compose.space50

/**
 * Builds the placeholder directly as a box space24 wide and space20 tall, filled with
 * shimmerBrush() inside a RoundedCornerShape with space50 corners.
 */
internal val chipShimmerLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .width(space24)
            .height(space20)
            .background(
                shimmerBrush(),
                RoundedCornerShape(space50),
            ),
    )
}

internal val chipShimmerLambda2: @Composable () -> Unit = {
    ChipShimmer()
}
