/*
 * Inflates one benefit row per list item and binds the item at each position into it, with no
 * header row of its own.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import android.view.ViewGroup
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

internal class LegacyLoyaltyClubBenefitsAdapter : RecyclerAdapter<LoyaltyClubBenefitUi, LoyaltyClubBenefitViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyClubBenefitViewHolder {
    val binding = ItemLoyaltyClubBenefitBinding.inflate(parent.layoutInflater, parent, false)
    return LoyaltyClubBenefitViewHolder(binding)
  }

  override fun onBindViewHolder(holder: LoyaltyClubBenefitViewHolder, position: Int) {
    // A null item from item(position) skips binding, so a recycled row keeps its previous content.
    item(position)?.let (holder::bind)
  }
}
