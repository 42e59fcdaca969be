/*
 * Draws loading placeholders for the pre-search suggestions screen, where each public composable
 * mimics one section with grey shimmering blocks. Trending, recommended and departments share one
 * header pattern: a 24 gap, a title bar 1.3 product cards wide and 12 tall, then an 8 gap.
 * Trending follows the header with a grid of boxes and departments with a single row. Recommended
 * and frequents reuse HorizontalProductCardShimmer for their content.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.itemDepartmentsHeight
import mx.garsanex.compose.itemTrendingHeight
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.shimmer.HorizontalProductCardShimmer
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8

/**
 * Scales productCardWidth to size the title bar; for example, a 100dp card gives a 130dp bar.
 */
private const val TITLE_SIZE_FACTOR = 1.3f

private const val DEPARTMENTS_ITEMS = 4

private const val ROWS = 2

private const val PRODUCT_ITEMS = 4

@Composable
fun TrendingProductsUiShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(space24))
        // Unlike the item boxes, this bar has no clip, so its shimmer keeps square corners.
        Box(
            modifier = Modifier
                .padding(start = space16)
                .width(productCardWidth * TITLE_SIZE_FACTOR)
                .height(space12)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(space8))
        Column(
            verticalArrangement = Arrangement.spacedBy(space16),
            horizontalAlignment = Alignment.Start
        ) {
            // Two rows of PRODUCT_ITEMS boxes give eight trending placeholders, with 16 between
            // rows from the parent's spacedBy.
            repeat(ROWS) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = space16),
                    horizontalArrangement = Arrangement.spacedBy(space16),
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(PRODUCT_ITEMS) {
                        // With weight(1f), the four boxes split what is left of the row after 16
                        // padding on each side and three 16 gaps. A 360dp-wide row gives (360 - 32
                        // - 48) / 4 = 70dp per box.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(itemTrendingHeight)
                                .clip(RoundedCornerShape(space4))
                                .shimmerEffect()
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RecommendedProductsUiShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(space24))
        Box(
            modifier = Modifier
                .padding(start = space16)
                .width(productCardWidth * TITLE_SIZE_FACTOR)
                .height(space12)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(space8))
        // The recommended section keeps the shared title bar but borrows the horizontal product
        // card shimmer instead of drawing its own boxes.
        HorizontalProductCardShimmer()
    }
}

@Composable
fun DepartmentsCollectionUiShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(space24))
        Box(
            modifier = Modifier
                .padding(start = space16)
                .width(productCardWidth * TITLE_SIZE_FACTOR)
                .height(space12)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(space8))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16),
            horizontalArrangement = Arrangement.spacedBy(space16),
            verticalAlignment = Alignment.Top
        ) {
            // One row of DEPARTMENTS_ITEMS equally weighted boxes, with the same width arithmetic
            // as the trending rows but of height itemDepartmentsHeight.
            repeat(DEPARTMENTS_ITEMS) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(itemDepartmentsHeight)
                        .clip(RoundedCornerShape(space4))
                        .shimmerEffect()
                )
            }
        }
    }
}

/**
 * This function has no Column of its own, so the Spacer and card shimmer are emitted straight into
 * the caller's layout. Their stacking therefore depends on the parent.
 */
@Composable
fun FrequentsCollectionUiShimmer() {
    Spacer(modifier = Modifier.size(space16))
    HorizontalProductCardShimmer()
}

/**
 * The preview shows only the trending and departments placeholders, stacked 16 apart inside
 * JustoTheme.
 */
@Preview(showBackground = true)
@Composable
private fun PreSearchUiShimmerPreview() {
    JustoTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(space16),
            horizontalAlignment = Alignment.Start
        ) {
            TrendingProductsUiShimmer()
            DepartmentsCollectionUiShimmer()
        }
    }
}
