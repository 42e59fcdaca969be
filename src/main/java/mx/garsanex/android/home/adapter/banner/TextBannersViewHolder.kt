/*
 * Shows a list of banners as a padded TextBannerCarousel in a RecyclerView row, setting the
 * ComposeView's content anew on every bind.
 */
package mx.garsanex.android.home.adapter.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.carousel.TextBannerCarousel
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

class TextBannersViewHolder(
    private val composeView: ComposeView,
    private val onBannerListener: ((bannerUi: BannerUi, duration: Int) -> Unit)?
) : RecyclerView.ViewHolder(composeView) {

    fun bind(banners: List<BannerUi>) {
        composeView.setContent {
            JustoTheme {
                // Unlike BannersViewHolder, a null listener here skips the carousel entirely. The
                // row then holds only the theme wrapper, with no banners shown.
                onBannerListener?.let { listener ->
                    TextBannerCarousel(
                        list = banners,
                        onBannerListener = listener,
                        modifier = Modifier.padding(horizontal = space16, vertical = space8)
                    )
                }
            }
        }
    }
}
