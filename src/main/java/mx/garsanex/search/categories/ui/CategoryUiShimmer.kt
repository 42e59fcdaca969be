/*
 * Draws loading placeholders for a department and category screen using fixed-size boxes with the
 * shimmer effect. The department skeleton puts a toolbar skeleton above the category skeleton. The
 * toolbar skeleton has a title bar and a scrollable row of chip-sized boxes. The category skeleton
 * shows a banner placeholder and then a fixed number of subcategory sections. Each section has a
 * title row and a horizontal product-card placeholder. No state is kept, so the constants alone
 * set the item counts and the title width.
 */
package mx.garsanex.search.categories.ui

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.shimmer.BannerShimmer
import mx.garsanex.compose.shimmer.HorizontalProductCardShimmer
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space32
import mx.garsanex.compose.space24
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.compose.space96

private const val CATEGORY_UI_ITEMS: Int = 6

private const val SUBCATEGORY_UI_ITEMS: Int = 3

/**
 * Both title placeholders, in the toolbar and in each subcategory, are productCardWidth times 1.3
 * wide.
 */
private const val TITLE_SIZE_FACTOR: Float = 1.3F

@Composable
fun DepartmentUiShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CategoryTreeToolbarShimmer()
        CategoryUiShimmer()
    }
}

@Composable
private fun CategoryTreeToolbarShimmer() {
    Column(
        modifier = Modifier.padding(space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                Modifier
                    .width(productCardWidth * TITLE_SIZE_FACTOR)
                    .height(space32)
                    .shimmerEffect(),
        )
        Spacer(modifier = Modifier.size(space16))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(space16)) {
            // repeat runs inside the LazyRow scope, so it adds six separate lazy items and
            // spacedBy puts a space16 gap between each pair.
            repeat(CATEGORY_UI_ITEMS) {
                item {
                    Box(
                        modifier = Modifier
                            .width(space96)
                            .height(space24)
                            .shimmerEffect()
                    )
                }
            }
        }
    }
}

@Composable
fun CategoryUiShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(space16))
        BannerShimmer()
        // The spacer comes before each section, so three sections get three space16 gaps, and the
        // first gap separates the banner from the first section.
        repeat(SUBCATEGORY_UI_ITEMS) {
            Spacer(modifier = Modifier.size(space16))
            SubcategoryUiShimmer()
        }
    }
}

@Composable
fun SubcategoryUiShimmer() {
    // These three children have no wrapping layout, so the caller's layout places them; inside
    // CategoryUiShimmer's Column they stack vertically.
    SubcategoryUiTitleShimmer()
    Spacer(modifier = Modifier.size(space8))
    HorizontalProductCardShimmer()
}

@Composable
private fun SubcategoryUiTitleShimmer() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = space16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier =
                Modifier
                    .width(productCardWidth * TITLE_SIZE_FACTOR)
                    .height(space12)
                    .shimmerEffect(),
        )
        Box(
            modifier =
                Modifier
                    .width(space48)
                    .height(space12)
                    .shimmerEffect(),
        )
    }
}

@Preview
@Composable
private fun DepartmentUiShimmerPreview() {
    JustoTheme {
        DepartmentUiShimmer()
    }
}

@Preview
@Composable
private fun CategoryUiShimmerPreview() {
    JustoTheme {
        CategoryUiShimmer()
    }
}
