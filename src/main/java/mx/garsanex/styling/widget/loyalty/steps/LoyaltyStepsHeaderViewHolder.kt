/*
 * Holds the header row's view binding and writes the given title into its single text view through
 * bindHtmlText.
 */
package mx.garsanex.styling.widget.loyalty.steps

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemLoyaltyClubStepsHeaderBinding
import mx.garsanex.styling.extension.bindHtmlText

class LoyaltyStepsHeaderViewHolder(
    private val binding: ItemLoyaltyClubStepsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * LoyaltyStepsAdapter passes its loyaltyStepsTitle here each time the header row is bound.
     */
    fun bind(loyaltyBenefitsTitle: String) {
        binding.titleHeaderTextView.bindHtmlText(loyaltyBenefitsTitle)
    }
}
