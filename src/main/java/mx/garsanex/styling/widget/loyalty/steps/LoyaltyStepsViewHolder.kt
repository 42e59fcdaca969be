/*
 * Holds one step row's view binding and fills its three text views from a LoyaltyStepUi each time
 * the adapter binds that row.
 */
package mx.garsanex.styling.widget.loyalty.steps

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemStepBinding

class LoyaltyStepsViewHolder(
    private val binding: ItemStepBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loyaltyStepUi: LoyaltyStepUi) {
        binding.titleStepTextView.setText(loyaltyStepUi.title)
        binding.subtitleStepTextView.setText(loyaltyStepUi.subtitle)
        // The Int is turned into a String because setText(Int) would treat the number as a
        // resource ID. For example, 3 is shown as "3".
        binding.circleCounterTextView.setText(loyaltyStepUi.stepNumber.toString())
    }
}
