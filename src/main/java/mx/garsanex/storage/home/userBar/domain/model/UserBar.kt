/*
 * Holds the display data for the home user bar: a title and subtitle with their colors, an icon
 * with its background color, a link and tracking data.
 */
package mx.garsanex.storage.home.userBar.domain.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.features.product.domain.Tracking

data class UserBar(
    val title: String,
    val titleColor: String,
    val icon: String,
    val url: String,
    val iconBackgroundColor: String,
    val subTitle: String,
    val subTitleColor: String,
    val tracking: Tracking,
) {
    companion object {
        /**
         * Placeholder with every text field blank and a default Tracking, for use where no user
         * bar data is available.
         */
        fun empty() = UserBar(
            title = String.empty(),
            titleColor = String.empty(),
            icon = String.empty(),
            url = String.empty(),
            iconBackgroundColor = String.empty(),
            subTitle = String.empty(),
            subTitleColor = String.empty(),
            tracking = Tracking()
        )
    }
}
