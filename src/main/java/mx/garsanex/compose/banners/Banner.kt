package mx.garsanex.compose.banners

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space160

/**
 * Reusable UI banner, it just shows a given image as banner.
 * @param imageUrl Used to load the image banner.
 * @param modifier Useful to customize the banner size.
 * */
@Composable
fun Banner(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Stretches the image to full width and a fixed height without keeping its aspect ratio.
    // Clipping comes after sizing, so the rounded corners follow the final bounds. Screen readers
    // skip it.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(space160)
            .clip(RoundedCornerShape(space16)),
        contentScale = ContentScale.FillBounds
    )
}

@WhiteBackgroundPreview
@Composable
fun BannerPreview() {
    JustoTheme {
        Banner(ANY_COLLECTION_BANNER_IMAGE_URL)
    }
}
