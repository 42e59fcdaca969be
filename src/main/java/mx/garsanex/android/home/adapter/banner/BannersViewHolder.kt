/*
 * Shows a list of banners as a CarouselCard in a RecyclerView row, replacing the ComposeView's
 * content on each bind. Banner callbacks go to the optional listener.
 */
package mx.garsanex.android.home.adapter.banner

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.carousel.CarouselCard

class BannersViewHolder(
    private val composeView: ComposeView,
    private val onBannerListener: ((bannerUi: BannerUi, duration: Int) -> Unit)?
) : RecyclerView.ViewHolder(composeView) {

    fun bind(banners: List<BannerUi>, duration: Int) {
        composeView.setContent {
            JustoTheme {
                CarouselCard(
                    banners = banners,
                    onBannerListener = { bannerUi: BannerUi, position: Int ->
                        onBannerListener?.invoke(
                            bannerUi,
                            position
                        )
                    },
                    duration = duration
                )
            }
        }
    }
}
