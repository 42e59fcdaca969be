/*
 * Shows a title header above a list of reschedule reasons. Each row's view holder marks its reason
 * checked and reports its adapter position through an internal callback. The adapter then unchecks
 * the reason chosen before, refreshes that row and forwards the new reason to the public listener.
 */
package mx.garsanex.account.user.orders.reschedule

import android.view.ViewGroup
import mx.garsanex.account.databinding.ItemRescheduleReasonsBinding
import mx.garsanex.account.databinding.ItemRescheduleReasonsHeaderBinding
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapterHeader

class RescheduleReasonsAdapter :
    RecyclerAdapterHeader<RescheduleReasonUi, RescheduleReasonsHeaderViewHolder, RescheduleReasonsViewHolder>() {

    companion object {
        private const val DEFAULT_LAST_ITEM = -1
    }

    /**
     * Item index, not adapter position, of the checked reason; -1 means none has been chosen yet.
     */
    private var lastItemSelected: Int = DEFAULT_LAST_ITEM

    var onRescheduleReasonsListener: ((RescheduleReasonUi) -> Unit)? = null

    var rescheduleReasonTitle: String = String.empty()

    /**
     * View holders report adapter positions, and subtracting realFirstItemPosition turns them into
     * item indices: with a value of 1, position 3 becomes index 2.
     */
    private val _onRescheduleReasonsListener: (RescheduleReasonUi, Int) -> Unit =
        { rescheduleReasonUi: RescheduleReasonUi, position: Int ->
            unSelectLastItemSelected(position.minus(realFirstItemPosition))
            onRescheduleReasonsListener?.invoke(rescheduleReasonUi)
        }

    override fun createViewHolderHeader(parent: ViewGroup): RescheduleReasonsHeaderViewHolder =
        RescheduleReasonsHeaderViewHolder(
            ItemRescheduleReasonsHeaderBinding.inflate(parent.layoutInflater, parent, false)
        )

    override fun createViewHolderDefault(
        parent: ViewGroup,
        viewType: Int
    ): RescheduleReasonsViewHolder =
        RescheduleReasonsViewHolder(
            ItemRescheduleReasonsBinding.inflate(parent.layoutInflater, parent, false),
            onRescheduleReasonsListener = _onRescheduleReasonsListener
        )

    override fun bindViewHolderHeader(holder: RescheduleReasonsHeaderViewHolder) {
        holder.bind(rescheduleReasonsTitle = rescheduleReasonTitle)
    }

    override fun bindViewHolderDefault(holder: RescheduleReasonsViewHolder, position: Int) {
        item(position)?.let { rescheduleReason -> holder.bind(rescheduleReasonUi = rescheduleReason) }
    }

    private fun unSelectLastItemSelected(newPosition: Int) {
        // Choosing the index already stored changes nothing. Otherwise the old item is unchecked
        // and redrawn, with its index shifted back to an adapter position.
        if (lastItemSelected != newPosition) {
            if (lastItemSelected > -1) {
                item(lastItemSelected)?.checked = false
                notifyItemChanged(lastItemSelected.plus(realFirstItemPosition))
            }
            lastItemSelected = newPosition
        }
    }

}
