/*
 * Renders a full-width image placeholder by handing Banner a shimmering modifier of height
 * productCardImageHeight together with String.empty() as its image URL.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.Banner
import mx.garsanex.compose.productCardImageHeight
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space16
import mx.garsanex.core.extensions.empty

@Composable
fun ImageShimmer() {
    // Modifiers apply in order, so padding follows height and the space16 horizontal inset sits
    // inside the sized area. As a result, shimmerEffect covers only the inset region, not the full
    // width.
    Banner(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(productCardImageHeight)
                .padding(horizontal = space16)
                .shimmerEffect(),
        imageUrl = String.empty(),
    )
}

@Preview
@Composable
private fun ImageShimmerPreview() {
    JustoTheme {
        ImageShimmer()
    }
}
