/*
 * Draws a loading placeholder for a complementary products section: a shimmering title bar
 * followed by a fixed number of shimmering product rows. The public entry point lays out the
 * title, then calls the row placeholder once per item inside its Column. Each row adds its own
 * spacer and a full-width block with a round shimmer at the end.
 */
package mx.garsanex.compose.productRecommended

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space36
import mx.garsanex.compose.space8
import mx.garsanex.compose.space90

private const val ProductsItems = 3
/**
 * The title bar width is the product card width scaled by this factor. For example, a 120.dp card
 * width gives a 156.dp bar.
 */
private const val TitleSizeFactor: Float = 1.3f

@Composable
fun ComplementaryProductsUiShimmer() {
  Column(
    modifier = Modifier.padding(bottom = space16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(
      modifier = Modifier
        .width(productCardWidth * TitleSizeFactor)
        .height(space12)
        .shimmerEffect()
    )

    repeat(ProductsItems) {
      ProductLargeUiShimmer()
    }
  }
}

@Composable
fun ProductLargeUiShimmer() {
  Spacer(Modifier.size(space8))
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(space90)
      .shimmerEffect(),
    contentAlignment = Alignment.TopStart
  ) {
    // Aligned to the vertical centre of the row's end edge and clipped to a circle with a shadow.
    // The inner 36-size shimmer appears as a round placeholder.
    Surface(
      modifier = Modifier
        .align(alignment = Alignment.CenterEnd)
        .padding(end = space16)
        .background(Color.Transparent),
      shape = CircleShape,
      shadowElevation = space8,
    ) {
      Box(modifier = Modifier.size(space36).shimmerEffect())
    }
  }
}

/**
 * Renders at a 360 by 700 dp phone-sized frame so all three placeholder rows are visible.
 */
@Preview(
  heightDp = 700,
  widthDp = 360,
)
@Composable
private fun ComplementaryProductsUiShimmerPreview() {
  JustoTheme {
    ComplementaryProductsUiShimmer()
  }
}
