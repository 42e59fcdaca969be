/*
 * Reports app bar collapse, expand and scrim transitions to optional callbacks, each fired once
 * per transition. The app bar calls onOffsetChanged on every scroll step, and it sorts the offset
 * into one of four cases. Each case then goes through a private handler whose flags hold back
 * repeat calls until the opposite state is reached.
 */
package mx.garsanex.styling.widget

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class AppBarLayoutStateListener(
    private val collapsingToolbarLayout: CollapsingToolbarLayout,
    private var onCollapsed: (() -> Unit)? = null,
    private var onExpanded: (() -> Unit)? = null,
    private var onScrimListener: (() -> Unit)? = null,
    private var onNoScrimListener: (() -> Unit)? = null
) : AppBarLayout.OnOffsetChangedListener {

    private var isCollapsedExecuted = false
    private var isExpandedExecuted = false
    private var isCollapsingScrimInvisibleExecuted = false
    private var isCollapsingScrimVisibleExecuted = false
    private var isCollapsingScrimVisible = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Full collapse is when the offset's magnitude equals the total scroll range. If
        // appBarLayout is null, this check is skipped and the offset falls through to the later
        // cases.
        if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange)
            onCollapsedListener()
        else if (verticalOffset == 0)
            onExpandedListener()
        else if (isCollapsingScrimVisible(verticalOffset))
            onScrimListener()
        else if (isCollapsingScrimVisibleExecuted)
            onNoScrimListener()
    }

    /**
     * The offset is zero or negative, so the sum is the toolbar's visible height. Example: height
     * 600 and offset -450 give 150, which is below a trigger of 200, so the result is true.
     */
    private fun isCollapsingScrimVisible(verticalOffset: Int): Boolean {
        val collapsingHeight = (this.collapsingToolbarLayout.height + verticalOffset)
        val scrimHeightTrigger = this.collapsingToolbarLayout.scrimVisibleHeightTrigger
        return collapsingHeight < scrimHeightTrigger
    }

    private fun onExpandedListener() {
        // Clearing this flag lets the next full collapse fire onCollapsed again.
        isCollapsedExecuted = false

        if (!isExpandedExecuted) {
            onExpanded?.invoke()
            isExpandedExecuted = true
            isCollapsingScrimVisible = false
        }
    }

    private fun onCollapsedListener() {
        isExpandedExecuted = false

        if (!isCollapsedExecuted) {
            onCollapsed?.invoke()
            isCollapsedExecuted = true
            isCollapsingScrimVisible = true
        }
    }

    private fun onScrimListener() {
        isCollapsingScrimVisibleExecuted = true
        // Once set, this flag stays set until onNoScrimListener clears it. That keeps
        // onScrimListener to one call per entry into the scrim zone.
        if (!isCollapsingScrimInvisibleExecuted) {
            onScrimListener?.invoke()
            isCollapsingScrimInvisibleExecuted = true
            isCollapsingScrimVisible = true
        }
    }

    private fun onNoScrimListener() {
        onNoScrimListener?.invoke()

        isCollapsingScrimVisibleExecuted = false
        isCollapsingScrimInvisibleExecuted = false
        isCollapsingScrimVisible = false
    }
}
