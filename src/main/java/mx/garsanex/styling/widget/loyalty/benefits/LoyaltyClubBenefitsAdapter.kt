/*
 * Feeds a benefits list that starts with a header row to RecyclerAdapterHeader. The header shows
 * loyaltyBenefitsTitle, and each other row is a benefit taken from the item list.
 * RecyclerAdapterHeader calls these create and bind hooks, and this subclass only inflates and
 * binds rows.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitBinding
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitsHeaderBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapterHeader

internal class LoyaltyClubBenefitsAdapter : RecyclerAdapterHeader<LoyaltyClubBenefitUi,
        LoyaltyClubBenefitHeaderViewHolder, LoyaltyClubBenefitViewHolder>() {

  /**
   * Layout resource ids serve as view type ids, and they are distinct, so header and benefit rows
   * never share a type.
   */
  override val itemHeaderType: Int = R.layout.item_loyalty_club_benefits_header
  override val itemDefaultType: Int = R.layout.item_loyalty_club_benefit
  /**
   * Read only when the header is bound, so a new value shows once the header row is rebound. It
   * starts empty.
   */
  var loyaltyBenefitsTitle: String = String.empty()

  override fun createViewHolderHeader(parent: ViewGroup): LoyaltyClubBenefitHeaderViewHolder {
    val binding = ItemLoyaltyClubBenefitsHeaderBinding.inflate(parent.layoutInflater, parent, false)
    return LoyaltyClubBenefitHeaderViewHolder(binding)
  }

  override fun createViewHolderDefault(parent: ViewGroup, viewType: Int): LoyaltyClubBenefitViewHolder {
    val binding = ItemLoyaltyClubBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return LoyaltyClubBenefitViewHolder(binding)
  }

  override fun bindViewHolderHeader(holder: LoyaltyClubBenefitHeaderViewHolder) {
    holder.bind(loyaltyBenefitsTitle)
  }

  override fun bindViewHolderDefault(holder: LoyaltyClubBenefitViewHolder, position: Int) {
    // The position is passed to item() as received, and a null item skips binding.
    item(position)?.let(holder::bind)
  }
}
