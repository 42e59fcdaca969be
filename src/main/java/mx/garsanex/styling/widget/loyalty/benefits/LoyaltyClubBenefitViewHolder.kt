/*
 * Fills one benefit row from a LoyaltyClubBenefitUi: the image view gets the URL through setUrl,
 * and title and subtitle go into the two text views.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitBinding
import mx.garsanex.styling.extension.setUrl

internal class LoyaltyClubBenefitViewHolder (
  private val binding: ItemLoyaltyClubBenefitBinding,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(loyaltyClubBenefitUi: LoyaltyClubBenefitUi) {
    binding.benefitImageView.setUrl(loyaltyClubBenefitUi.imageUrl)
    binding.benefitTitleTextView.text = loyaltyClubBenefitUi.title
    binding.benefitDescriptionTextView.text = loyaltyClubBenefitUi.subtitle
  }
}
