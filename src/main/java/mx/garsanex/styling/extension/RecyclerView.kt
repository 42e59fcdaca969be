/*
 * Adds RecyclerView helpers: a touch gate that can block item touches, a divider built from a
 * color resource, a bounds-checked smooth scroll, and a listener that fires when a downward scroll
 * reaches the end. Each helper registers its own listener or decoration, so calling one twice adds
 * a second copy.
 */
package mx.garsanex.styling.extension

import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.R

fun RecyclerView.onEnableItemTouchListener(func: () -> Boolean) {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returning true intercepts the gesture, so item views receive no touches while func()
            // returns false.
            return func().not()
        }
    })
}

fun RecyclerView.addDividerItemDecoration(@ColorRes restId: Int = R.color.gray10,
                                           orientation: Int = DividerItemDecoration.VERTICAL) {
    // When the color resource yields no drawable, no decoration is added at all.
    context.drawable(restId)?.let { drawable ->
        val itemDecoration = DividerItemDecoration(context, orientation)
        itemDecoration.setDrawable(drawable)
        addItemDecoration(itemDecoration)
    }
}

fun RecyclerView.safeSmoothScrollToPosition(position: Int) =
    adapter?.let { adapter ->
        try {
            post {
                // The bounds check runs inside post, against itemCount at the time the runnable
                // runs, so negative or out-of-range positions are silently ignored.
                if (position in 0 until adapter.itemCount) {
                    smoothScrollToPosition(position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

private const val BOTTOM_RECYCLER_DIRECTION = 1

fun RecyclerView.addOnBottomScrolledListener(action: () -> Unit) =
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fires only on downward scrolls (dy > 0) once the list can no longer scroll further
            // down, and again on each such scroll callback while it stays at the bottom.
            if (!recyclerView.canScrollVertically(BOTTOM_RECYCLER_DIRECTION) && dy > 0) {
                action()
            }
        }
    })
