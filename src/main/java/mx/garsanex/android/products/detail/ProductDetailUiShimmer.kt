/*
 * Draws a placeholder skeleton of the product detail screen while the real content loads.
 * ProductDetailUiShimmer stacks three sections in one Column: an image area, a block of text bars
 * for the details, and a related products list. Each bar is a fixed-size Box whose shimmerEffect
 * animates it, so the skeleton's shape comes entirely from the widths, heights and spacers below.
 * The counts of description lines and related product rows come from the private constants at the
 * top of the file.
 */
package mx.garsanex.android.products.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space280
import mx.garsanex.compose.space44
import mx.garsanex.compose.space64
import mx.garsanex.compose.space8
import mx.garsanex.compose.space100
import mx.garsanex.compose.shimmer.HorizontalProductCardShimmer
import mx.garsanex.compose.shimmer.ImageShimmer

/**
 * Number of full-width description lines drawn under the description header, each preceded by an 8
 * spacer.
 */
private const val DESCRIPTION_UI_ITEMS = 2
/**
 * Number of title-plus-card rows drawn in the related products placeholder.
 */
private const val RELATED_PRODUCTS_UI_ITEMS = 2
/**
 * Scales productCardWidth to get the width of each related row's title bar; if productCardWidth
 * were 100.dp the bar would be 130.dp wide.
 */
private const val TITLE_SIZE_FACTOR = 1.3f

@Composable
fun ProductDetailUiShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Declared as a ColumnScope extension, so it can only be called from inside this Column,
        // where align(Alignment.End) is available.
        ProductDetailImagesUiShimmer()
        ProductDetailDetailsUiShimmer()
        // Emits its spacers and boxes directly into this Column, which is what stacks them
        // vertically below the details.
        RelatedProductsUiShimmer()
    }
}

@Composable
fun ColumnScope.ProductDetailImagesUiShimmer() {
    // align(Alignment.End) places this circular surface at the right edge of the column, with 16
    // of padding around it.
    Surface(
        modifier = Modifier
            .align(Alignment.End)
            .padding(space16)
            .background(Color.Transparent),
        shape = CircleShape,
    ) {}
    ImageShimmer()
    // A centred row holding one 24-wide bar and one 8-by-8 square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = space8),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .width(space24)
                .height(space8)
                .shimmerEffect(),
        )
        // The padding comes before width and shimmerEffect, so the 8 gap from the first bar stays
        // unpainted and only the 8-by-8 square shimmers.
        Box(
            modifier = Modifier
                .padding(start = space8)
                .width(space8)
                .height(space8)
                .shimmerEffect(),
        )
    }
}

@Composable
fun ProductDetailDetailsUiShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.size(space16))
        Box(
            modifier = Modifier
                .width(space280)
                .height(space8)
                .shimmerEffect(),
        )
        Spacer(Modifier.size(space8))
        Box(
            modifier = Modifier
                .width(space100)
                .height(space8)
                .shimmerEffect(),
        )
        Spacer(Modifier.size(space8))
        // A full-width block 44 high, taller than the 8-high text bars above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(space44)
                .shimmerEffect(),
        )
        Spacer(Modifier.size(space16))
        // A short 16-high bar that heads the description lines repeated below.
        Box(
            modifier = Modifier
                .width(space64)
                .height(space16)
                .shimmerEffect(),
        )
        repeat(DESCRIPTION_UI_ITEMS) {
            Spacer(Modifier.size(space8))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(space16)
                    .shimmerEffect(),
            )
        }
    }
}

@Composable
fun RelatedProductsUiShimmer() {
    // This function has no layout of its own, so its elements stack only when it is called inside
    // a Column, as ProductDetailUiShimmer does.
    Spacer(Modifier.size(space16))
    // A full-width 8-high strip that separates the details from the related products, filled with
    // neutral60 under the shimmer.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(space8)
            .background(neutral60)
            .shimmerEffect(),
    )
    repeat(RELATED_PRODUCTS_UI_ITEMS) {
        Spacer(Modifier.size(space16))
        // The start padding indents the title bar by 16 without shrinking its scaled width.
        Box(
            modifier = Modifier
                .padding(start = space16)
                .width(productCardWidth * TITLE_SIZE_FACTOR)
                .height(space12)
                .shimmerEffect(),
        )
        Spacer(Modifier.size(space8))
        HorizontalProductCardShimmer()
    }
}

@Preview
@Composable
private fun ProductDetailUiShimmerPreview() {
    JustoTheme {
    }
}
