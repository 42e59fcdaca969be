/*
 * Renders a preview of SingleBanner inside JustoTheme, using sample data from givenBannerUi and a
 * click handler that calls toast with the item's id.
 */
package mx.garsanex.compose.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.carousel.givenBannerUi
import mx.garsanex.styling.extension.toast

private object SingleBannerComposables {

    @WhiteBackgroundPreview
    @Composable
    fun SingleBannerPreview() {
        JustoTheme {
            // The context is read during composition so the click lambda can use it later.
            val context = LocalContext.current
            val banner = givenBannerUi()
            SingleBanner(banner, { context.toast(it.id) })
        }
    }
}
