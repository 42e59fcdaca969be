/*
 * Renders a title above a horizontally scrolling row of brand cards. Each card tap is forwarded to
 * the caller together with that brand's position in the list.
 */
package mx.garsanex.compose.brands

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

@Composable
fun BrandCardList(
    title: String,
    brandUiList: List<BrandUi>,
    onBrandListener: (BrandUi, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                end = space16,
                bottom = space8,
            ),
            style = MaterialTheme.typography.titleMedium,
        )

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(space16),
        ) {
            // itemsIndexed supplies each card's index so the callback can report a position; with
            // an empty list, only the title shows.
            itemsIndexed(brandUiList) { index, brandUi ->
                BrandCard(brandUi) {
                    // The card hands back its BrandUi, and the index is captured from the
                    // enclosing item, so tapping the third card passes index 2.
                    onBrandListener(it, index)
                }
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
private fun BrandCardListPreview() = JustoTheme {

    // The preview fills the row with ten identical sample brands.
    val brandUiList = givenBrandUiList()

    BrandCardList(
        title = "Brands",
        brandUiList = brandUiList,
        onBrandListener = { _, _ -> },
    )
}
