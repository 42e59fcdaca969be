/*
 * Preview that renders CarouselCard with sample banners and a click handler that shows a toast
 * naming the clicked banner and its position.
 */
package mx.garsanex.compose.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

@Composable
private fun CarouselCardPreview() {
    val context = LocalContext.current
    val list = givenBannersUiList()
    // Keying remember on context keeps one lambda instance across recompositions until the context
    // changes.
    val onClick: (BannerUi, Int) -> Unit = remember(context) {
        { bannerUi, position ->
            context.toast("Banner Clicked in position $position with info $bannerUi")
        }
    }

    CarouselCard(list, onClick)
}
