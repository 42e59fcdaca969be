/*
 * Shows a referral promotion in a RecyclerView row: bind sets the promotion's message through
 * bindHtmlText and makes the whole row call the optional no-argument referral callback when
 * tapped.
 */
package mx.garsanex.android.home.adapter.referral

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemReferralBinding
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.setOnSingleClickListener

class ReferralViewHolder(
    private val binding: ItemReferralBinding,
    private val referralListener: (() -> Unit)?

) :  RecyclerView.ViewHolder(binding.root) {

    fun bind(referralPromotion : CollectionType.ReferralPromotion) {

        binding.messageTextView.bindHtmlText(referralPromotion.message)

        binding.root.setOnSingleClickListener {
            // With a null listener the row still takes taps, but nothing happens.
            referralListener?.invoke()
        }
    }
}
