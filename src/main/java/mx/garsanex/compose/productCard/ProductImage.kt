/*
 * Loads a product image from a URL with Coil's AsyncImage, fitted inside its bounds without
 * cropping and with no content description. By default it is drawn gray through a saturation color
 * matrix, while isColor true keeps the original colors.
 */
package mx.garsanex.compose.productCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import mx.garsanex.compose.WhiteBackgroundPreview

/**
 * A saturation of zero in setToSaturation removes all color.
 */
private const val Saturation = 0f

@Composable
fun ProductImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    isColor: Boolean = false,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        colorFilter = if (isColor) {
            null
        } else {
            // Grayscale rendering when the image is not shown in color
            val colorMatrix = ColorMatrix()
                .apply {
                    setToSaturation(Saturation)
                }
            ColorFilter.colorMatrix(colorMatrix)
        }
    )
}

@WhiteBackgroundPreview
@Composable
fun ProductImagePreview() {
    // The preview uses the fake-data URL in the default gray mode.
    ProductImage(
        imageUrl = ANY_PRODUCT_IMAGE_URL,
        isColor = false,
    )
}
