/*
 * Lays out a horizontal lazy row of ChipShimmer placeholders, padded on every side and spread with
 * SpaceAround. The preview passes an empty block to JustoTheme.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16

/**
 * Fixed count of chip placeholders that items() creates in the row.
 */
private const val PRODUCT_CARD_ITEMS = 5

@Composable
fun ChipGroupShimmer() {
    LazyRow(
        modifier = Modifier.padding(space16),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // Each index gets the same ChipShimmer, so the index is not used.
        items(PRODUCT_CARD_ITEMS) {
            ChipShimmer()
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ChipGroupShimmerPreview() {
    JustoTheme {
    }
}
