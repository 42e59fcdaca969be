/*
 * Keeps one composable lambda for an async image's loading state, drawing a circle-clipped
 * shimmering box while the image loads.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import mx.garsanex.compose.shimmerEffect

@Suppress("ktlint")
internal object `ComposableSingletons$DepartmentsListKt` {
    /**
     * Ignores the Loading state argument; the box sets no size, so its extent comes from the
     * enclosing constraints.
     */
    internal var lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .shimmerEffect()
        )
    }
}
