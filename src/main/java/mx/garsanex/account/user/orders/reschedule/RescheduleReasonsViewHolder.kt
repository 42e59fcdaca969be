/*
 * Binds one reason row, showing its text and checked state. On a tap it marks the reason checked
 * and reports it with the current adapter position.
 */
package mx.garsanex.account.user.orders.reschedule

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.databinding.ItemRescheduleReasonsBinding
import mx.garsanex.styling.extension.setOnSingleClickListener

class RescheduleReasonsViewHolder(
    private val binding: ItemRescheduleReasonsBinding,
    private val onRescheduleReasonsListener: ((RescheduleReasonUi, Int) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(rescheduleReasonUi: RescheduleReasonUi) {
        binding.reasonTextView.text = rescheduleReasonUi.value
        binding.reasonRadioButton.isChecked = rescheduleReasonUi.checked
        // Listeners are set again on each bind so they act on the reason now shown in this
        // recycled row.
        binding.reasonRadioButton.setOnSingleClickListener {
            updateReasonSelected(rescheduleReasonUi = rescheduleReasonUi)
        }
        binding.root.setOnSingleClickListener {
            // Tapping the row while its radio button is already checked does nothing; otherwise
            // the button is checked in code and the reason is reported.
            if (!binding.reasonRadioButton.isChecked) {
                updateRootView(rescheduleReasonUi = rescheduleReasonUi)
            }
        }
    }

    private fun updateRootView(rescheduleReasonUi: RescheduleReasonUi) {
        binding.reasonRadioButton.isChecked = true
        updateReasonSelected(rescheduleReasonUi = rescheduleReasonUi)
    }

    private fun updateReasonSelected(rescheduleReasonUi: RescheduleReasonUi) {
        rescheduleReasonUi.checked = true
        onRescheduleReasonsListener?.invoke(rescheduleReasonUi, bindingAdapterPosition)
    }
}
