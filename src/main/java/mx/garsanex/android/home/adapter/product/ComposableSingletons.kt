/*
 * Supplies a composable that fills an async image's loading slot with a shimmering Box.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import mx.garsanex.compose.shimmerEffect

/**
 * Stored as an object val, so all callers share one lambda instance.
 */
internal object ProductImageShimmer {
    // Shimmer placeholder shown while the product image is loading
    internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.shimmerEffect())
    }
}
