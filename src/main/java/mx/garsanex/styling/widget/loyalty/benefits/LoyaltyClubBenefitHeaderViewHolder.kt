/*
 * Holds the header row of the benefits list and shows one title string in it, passed to
 * bindHtmlText instead of being set as plain text.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitsHeaderBinding
import mx.garsanex.styling.extension.bindHtmlText

internal class LoyaltyClubBenefitHeaderViewHolder (
  private val binding: ItemLoyaltyClubBenefitsHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(loyaltyBenefitsTitle: String) {
    binding.titleHeaderTextView.bindHtmlText(loyaltyBenefitsTitle)
  }
}
