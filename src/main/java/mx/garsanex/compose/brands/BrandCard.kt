/*
 * Renders one brand as a fixed-size tile holding a circular, neutral40-filled box that shows the
 * brand image, loaded asynchronously through Coil. A tap anywhere in the circle hands the same
 * BrandUi instance back through onBrandListener, so the caller decides what happens next.
 */
package mx.garsanex.compose.brands

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import mx.garsanex.compose.brandHeight
import mx.garsanex.compose.brandWidth
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.WhiteBackgroundPreview

@Composable
fun BrandCard(
  brandUi: BrandUi,
  onBrandListener: (BrandUi) -> Unit,
) {
  // The tile's size comes only from brandHeight and brandWidth; the box fills it completely, so
  // the centered arrangement has no visible effect unless that changes.
  Column(
    modifier = Modifier.height(brandHeight).width(brandWidth),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Clip comes before background and clickable, so both the neutral40 fill and the touch ripple
    // stay inside the circle shape.
    Box(
      modifier =
        Modifier
          .clip(CircleShape)
          .background(neutral40)
          .fillMaxSize()
          .clickable { onBrandListener(brandUi) },
      contentAlignment = Alignment.TopStart,
    ) {
      // FillWidth scales the image to the box width while keeping its aspect ratio; any overflow
      // is cut to the circle by the parent's clip. A null contentDescription marks the image as
      // decorative for accessibility.
      AsyncImage(
        model = brandUi.image,
        contentDescription = null,
        modifier =
          Modifier.fillMaxSize(),
        contentScale = ContentScale.FillWidth,
      )
    }
  }
}

@WhiteBackgroundPreview
@Composable
private fun BrandCardPreview() {
  JustoTheme {
  }
}
