/*
 * Applies a fixed three-color progress scheme, and refreshListener sets that scheme before
 * registering a refresh callback that may be null.
 */
package mx.garsanex.styling.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mx.garsanex.styling.R

fun SwipeRefreshLayout.setDefaultColorScheme() {
    setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.greenLight)
}

fun SwipeRefreshLayout.refreshListener(onRefresh: (() -> Unit)? = null) {
    setDefaultColorScheme()
    setOnRefreshListener {
        onRefresh?.invoke()
    }
}
