package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Shows an animated image, a drawable resource id or a url, scaled to fit. It is decorative, so it
 * has no content description.
 */
@Composable
fun GifImage(
    res: Any,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = res,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
