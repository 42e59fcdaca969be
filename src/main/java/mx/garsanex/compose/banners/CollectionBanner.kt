package mx.garsanex.compose.banners

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.styling.extension.toast

/**
 * Collection banner is a clickable banner, it needs an object representation
 * ([CollectionBannerUi]).
 * @param collectionBannerUi: Object representation.
 * @param onCollectionBannerListener: Triggers an action when the banner is clicked
 * and the collection id is not empty.
 * @param modifier: Modifies the UI.
 * */
@Composable
fun CollectionBanner(
    collectionBannerUi: CollectionBannerUi,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    modifier: Modifier = Modifier
) {
    Banner(
        imageUrl = collectionBannerUi.imageUrl,
        modifier = modifier.clickable {
            // The banner stays clickable even with an empty id. The click is then swallowed, and
            // the listener never runs.
            if (collectionBannerUi.collectionId.isNotEmpty())
                onCollectionBannerListener(collectionBannerUi)
        }
    )
}

@WhiteBackgroundPreview
@Composable
fun CollectionBannerPreview() {
    JustoTheme {
        val context = LocalContext.current
        val collectionBanner = givenCollectionBannerUi()
        // Toasts the collection id to show that the click reached the listener.
        CollectionBanner(collectionBanner, { context.toast(it.collectionId) })
    }
}
