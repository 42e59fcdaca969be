/*
 * Draws a Banner from the given BannerUi's image and reports that same BannerUi to the caller on
 * tap, with a themed preview using sample data.
 */
package mx.garsanex.compose.banners

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.carousel.givenBannerUi

@Composable
fun SingleBanner(
    bannerUi: BannerUi,
    onBannerListener: (BannerUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable is appended after the caller's modifier, so any padding the caller passes lies
    // outside the tappable area.
    Banner(
        bannerUi.image,
        modifier = modifier.clickable { onBannerListener(bannerUi) }
    )
}

@WhiteBackgroundPreview
@Composable
fun SingleBannerPreview() {
    JustoTheme {
        // The empty listener makes taps in the preview do nothing.
        SingleBanner(bannerUi = givenBannerUi(), onBannerListener = {})
    }
}
