/*
 * Turns a left swipe on a cart list row into a callback that carries the row's adapter position.
 * Only the row's foreground moves with the finger.
 */
package mx.garsanex.shopping.cart.legacy

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe to the left to delete a cart line: only the line's foreground follows the finger, and a
 * finished swipe hands the line's position to the listener.
 */
class RecyclerItemTouchSwipe : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Stays null until setListener is called. While it is null, a finished swipe reaches no one.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Returning false means rows never reorder by dragging; the drag directions passed to the
     * superclass are already 0.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound to its adapter, and that value reaches the listener as is.
        listener?.invoke(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The cast requires every holder in the attached list to be a CartLegacyViewHolder; any
        // other holder throws ClassCastException. Translating only the foreground leaves whatever
        // is drawn behind it exposed during the swipe.
        val foreground = (viewHolder as CartLegacyViewHolder).getViewForeground()
        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the foreground's offset when the swipe or its animation ends, so a recycled
        // holder does not show up shifted.
        getDefaultUIUtil().clearView((viewHolder as CartLegacyViewHolder).getViewForeground())
    }
}
