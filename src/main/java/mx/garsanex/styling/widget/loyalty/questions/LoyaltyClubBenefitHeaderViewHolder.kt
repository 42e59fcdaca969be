/*
 * Holds the header row of the loyalty questions list and fills its single title view with HTML
 * text.
 */
package mx.garsanex.styling.widget.loyalty.questions

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitsHeaderBinding
import mx.garsanex.styling.extension.bindHtmlText

class LoyaltyClubBenefitHeaderViewHolder(private val binding: ItemLoyaltyClubBenefitsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * QuestionsAdapter calls this with its loyaltyQuestionsTitle.
     */
    fun bind(loyaltyQuestionsTitle: String) {
        binding.titleHeaderTextView.bindHtmlText(loyaltyQuestionsTitle)
    }
}
