package mx.garsanex.account.user.orders.reschedule

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.databinding.ItemRescheduleReasonsHeaderBinding

/**
 * Binds the header row of the reasons list, putting the title text supplied by the adapter into
 * its single text view.
 */
class RescheduleReasonsHeaderViewHolder(private val binding: ItemRescheduleReasonsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(rescheduleReasonsTitle: String) {
        binding.titleHeaderTextView.text = rescheduleReasonsTitle
    }
}
