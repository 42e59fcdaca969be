/*
 * Builds a loading placeholder by reusing Banner with String.empty() as its image URL and a
 * shimmer modifier in place of real content. The private preview only passes an empty block to
 * JustoTheme.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.Banner
import mx.garsanex.compose.productCardHeight
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space16
import mx.garsanex.core.extensions.empty

@Composable
fun BannerShimmer() {
    // Padding comes after height and fillMaxWidth, so the horizontal inset shrinks the area inside
    // the full width, and shimmerEffect, applied last, covers only that inset area.
    Banner(
        imageUrl = String.empty(),
        modifier =
            Modifier
                .height(productCardHeight)
                .fillMaxWidth()
                .padding(horizontal = space16)
                .shimmerEffect(),
    )
}

@Composable
private fun BannerShimmerPreview() {
    JustoTheme {
    }
}
