/*
 * Draws the skeleton of a single product card. It is a shimmering block of productCardWidth by
 * productCardHeight with a circular elevated surface pinned to its bottom-end corner, followed by
 * a stack of shimmering text bars of the same width. Everything sits in a Column aligned to the
 * top and start, so the pieces stack downward in the order they are emitted.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.productCardHeight
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

/**
 * Count of text bars; each one adds space8 plus space12 of height, so three bars add 3 × (space8 +
 * space12) below the image block.
 */
private const val PRODUCT_CARD_DESCRIPTION_LINES = 3

@Composable
fun ProductCardShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Box(
            modifier =
                Modifier
                    .width(productCardWidth)
                    .height(productCardHeight)
                    .shimmerEffect(),
        ) {
            // The Surface has no content and is aligned to the Box's bottom-end corner, inset by
            // space16, so it shows only its circular shape and space8 shadow elevation.
            Surface(
                shape = CircleShape,
                shadowElevation = space8,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(space16)
                        .background(Color.Transparent),
                content = {},
            )
        }
        // The Spacer comes before each bar, so the first bar is also separated from the image
        // block by space8, not only the bars from each other.
        repeat(PRODUCT_CARD_DESCRIPTION_LINES) {
            Spacer(Modifier.size(space8))
            Box(
                modifier =
                    Modifier
                        .width(productCardWidth)
                        .height(space12)
                        .shimmerEffect(),
            )
        }
    }
}

@Preview
@Composable
private fun ProductCardShimmerPreview() =
    JustoTheme {
        ProductCardShimmer()
    }
