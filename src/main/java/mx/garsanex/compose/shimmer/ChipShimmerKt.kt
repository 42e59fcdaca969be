/*
 * Draws one chip-sized loading placeholder: a fixed-size box painted by shimmerBrush() with
 * rounded corners, inside a column with horizontal padding. ChipGroupShimmer repeats it across a
 * row. The preview only passes an empty block to JustoTheme.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space20
import mx.garsanex.compose.space50
import mx.garsanex.compose.space60
import mx.garsanex.compose.space8

@Composable
fun ChipShimmer() {
    // The column's horizontal padding sets the gap between neighbouring chips when they sit in a
    // row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = space8),
    ) {
        // Width and height fix the chip size regardless of content; the brush is drawn as the box
        // background in the same rounded shape, so the shimmer takes the rounded outline.
        Box(
            modifier =
                Modifier
                    .width(space60)
                    .height(space20)
                    .background(brush = shimmerBrush(), shape = RoundedCornerShape(space50)),
        ) {
            // The Surface has an empty content block; its clip and end padding act only on its own
            // bounds inside the box.
            Surface(
                shape = MaterialTheme.shapes.medium,
                modifier = Modifier.clip(RoundedCornerShape(space50)).padding(end = space8),
            ) {
            }
        }
    }
}

/**
 * Preview that passes an empty block to JustoTheme.
 */
@WhiteBackgroundPreview
@Composable
fun ChipShimmerPreview() {
    JustoTheme {
    }
}
