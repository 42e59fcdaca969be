/*
 * Feeds LoyaltyStepUi items to a RecyclerView that has one header row above the steps. The base
 * RecyclerAdapterHeader calls these four overrides. Header rows are inflated from
 * ItemLoyaltyClubStepsHeaderBinding and get loyaltyStepsTitle. Step rows are inflated from
 * ItemStepBinding and get the item at their position.
 */
package mx.garsanex.styling.widget.loyalty.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.databinding.ItemLoyaltyClubStepsHeaderBinding
import mx.garsanex.styling.databinding.ItemStepBinding
import mx.garsanex.styling.widget.RecyclerAdapterHeader

class LoyaltyStepsAdapter :
    RecyclerAdapterHeader<LoyaltyStepUi, LoyaltyStepsHeaderViewHolder, LoyaltyStepsViewHolder>() {

    /**
     * Starts as String.empty() and is read only when the header is bound. A later change shows up
     * only after the header row is bound again.
     */
    var loyaltyStepsTitle: String = String.empty()

    override fun createViewHolderHeader(parent: ViewGroup): LoyaltyStepsHeaderViewHolder {
        return LoyaltyStepsHeaderViewHolder(
            ItemLoyaltyClubStepsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun createViewHolderDefault(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyStepsViewHolder {
        return LoyaltyStepsViewHolder(
            ItemStepBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolderHeader(holder: LoyaltyStepsHeaderViewHolder) {
        holder.bind(loyaltyBenefitsTitle = loyaltyStepsTitle)
    }

    override fun bindViewHolderDefault(holder: LoyaltyStepsViewHolder, position: Int) {
        // When item() yields null, bind is skipped and the recycled holder keeps whatever it
        // showed before.
        item(position = position)?.also { loyaltyStepUi ->
            holder.bind(loyaltyStepUi = loyaltyStepUi)
        }
    }
}
