/*
 * Loads a product picture from a URL and fits it into the given bounds. When the product is not
 * available, the picture is drawn without color.
 */
package mx.garsanex.compose.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * A saturation of zero removes all color from the image.
 */
private const val Saturation = 0F

@Composable
fun ProductImage(
    imageUrl: String,
    isAvailable: Boolean,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageUrl,
        modifier = modifier,
        // Unavailable products are shown in grayscale
        colorFilter = if (isAvailable) {
            null
        } else {
            // The matrix is rebuilt on each composition, and drawing with it turns the image to
            // shades of gray.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(Saturation) })
        },
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun ProductImagePreview() {
    // Previews the unavailable, grayscale case.
    ProductImage(
        isAvailable = false,
        imageUrl = "https://media.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg",
    )
}
