package mx.garsanex.styling.extension

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import mx.garsanex.styling.R

/**
 * display a new icon and allow to switch the title
 * @param resId icon you want
 * @param showTitle switch for allow to switch the title
 */
fun ActionBar.displayHomeIcon(
    @DrawableRes resId: Int = R.drawable.ic_arrow_back,
    showTitle: Boolean = false
) {
    // Home-as-up must be on for the indicator set below to appear; the title is hidden unless
    // requested.
    this.setDisplayHomeAsUpEnabled(true)
    this.setDisplayShowTitleEnabled(showTitle)
    this.setHomeAsUpIndicator(resId)
}

/**
 * Shows or hides the title
 * @param showTitle switch for allow to switch the title
 */
fun ActionBar.hideOrShowTitleEnabled(
    showTitle: Boolean = false
) {
    // Defaults to false, so a bare call hides the title.
    this.setDisplayShowTitleEnabled(showTitle)
}
