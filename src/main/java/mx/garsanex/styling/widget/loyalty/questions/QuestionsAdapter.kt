/*
 * Adapter for the loyalty questions list, with one header row type and one question row type.
 * RecyclerAdapterHeader routes creating and binding to the header or default hooks here. The
 * header shows loyaltyQuestionsTitle, and each default row shows item(position).
 */
package mx.garsanex.styling.widget.loyalty.questions

import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemLoyaltyClubBenefitsHeaderBinding
import mx.garsanex.styling.databinding.ItemQuestionBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapterHeader
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi

class QuestionsAdapter : RecyclerAdapterHeader<
        LoyaltyQuestionUi,
        LoyaltyClubBenefitHeaderViewHolder,
        QuestionViewHolder>() {

    /**
     * The layout resource ids serve as the view type values, which keeps the header and question
     * types distinct.
     */
    override val itemHeaderType: Int
        get() = R.layout.item_loyalty_club_benefits_header
    override val itemDefaultType: Int
        get() = R.layout.item_question

    /**
     * Read only when the header is bound, so a change appears after the header row is bound again.
     */
    var loyaltyQuestionsTitle = String.empty()

    override fun createViewHolderHeader(parent: ViewGroup): LoyaltyClubBenefitHeaderViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = ItemLoyaltyClubBenefitsHeaderBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return LoyaltyClubBenefitHeaderViewHolder(
            binding
        )
    }

    /**
     * viewType is ignored, so every non-header type gets a QuestionViewHolder.
     */
    override fun createViewHolderDefault(
        parent: ViewGroup,
        viewType: Int
    ): QuestionViewHolder {
        val binding = ItemQuestionBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return QuestionViewHolder(binding)
    }

    override fun bindViewHolderHeader(holder: LoyaltyClubBenefitHeaderViewHolder) {
        holder.bind(loyaltyQuestionsTitle)
    }

    override fun bindViewHolderDefault(
        holder: QuestionViewHolder,
        position: Int
    ) {
        // item returns a nullable value. On null the holder is left unbound and keeps whatever it
        // showed before.
        item(position)?.let {
            holder.bind(it)
        }
    }
}
