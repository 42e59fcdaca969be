/*
 * Shows a full-size product image on a black background, with a red close icon in the top-right
 * corner that calls onBackListener. The image string is passed to Coil's AsyncImage as its model,
 * which loads it asynchronously.
 */
package mx.garsanex.compose.products.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme

@Composable
fun ProductDetailImage(
    image: String,
    onBackListener: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.background(Color.Black)
    ) {
        // zIndex(1f) keeps the button above the image, which is declared after it and fills the
        // whole Box, so it would otherwise be drawn over the button.
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd).zIndex(1f),
            onClick = onBackListener
        ) {
            Icon(imageVector = Icons.Default.Close, tint = Color.Red, contentDescription = null)
        }

        // ContentScale.Fit keeps the whole image visible, leaving black bands wherever its aspect
        // ratio differs from the Box.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ProductDetailImagePreview() {
    JustoTheme {
        // The trailing empty lambda is the onBackListener, so tapping close in the preview does
        // nothing.
        ProductDetailImage(
            image = "https://m.media-amazon.com/images/I/41BsSh-3tLS.Jpeg"
        )
        {}
    }
}
