/*
 * Shows one banner in a RecyclerView row by setting Compose content on the row's ComposeView. Bind
 * draws the banner inside the shared theme with horizontal and vertical spacing, and passes taps
 * to the listener given at construction.
 */
package mx.garsanex.android.home.adapter.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.SingleBanner
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

class BannerViewHolder(
    private val composeView: ComposeView,
    private val onBannerListener: ((bannerUi: BannerUi) -> Unit)?
): RecyclerView.ViewHolder(composeView) {

    fun bind(banner: BannerUi) {
        // setContent replaces the previous composition, so a recycled holder shows only the most
        // recently bound banner.
        composeView.setContent {
            JustoTheme {
                // If the listener is null, nothing is drawn inside the theme and the row stays
                // empty.
                onBannerListener?.let { listener ->
                    SingleBanner(
                        banner,
                        listener,
                        modifier = Modifier.padding(horizontal = space16, vertical = space8)
                    )
                }
            }
        }
    }
}
