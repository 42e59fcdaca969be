/*
 * Shows one banner image and reports taps on the whole row to the listener the adapter supplied
 * when this holder was created; each bind refreshes both the image and what a tap reports.
 */
package mx.garsanex.styling.widget.loyalty.banner

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemExclusiveLoyaltyBannerBinding
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class ExclusiveLoyaltyBannerViewHolder(
    private val binding: ItemExclusiveLoyaltyBannerBinding,
    private val onLoyaltyBannerListener: ((String, String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(exclusiveLoyaltyBannerUi: ExclusiveLoyaltyBannerUi) {
        binding.apply {
            exclusiveBannerImageView.setUrl(exclusiveLoyaltyBannerUi.imageUrl)
            root.setOnSingleClickListener {
                // With a null listener a tap does nothing; the collection id goes first and the
                // image address second.
                onLoyaltyBannerListener?.invoke(
                    exclusiveLoyaltyBannerUi.collectionId,
                    exclusiveLoyaltyBannerUi.imageUrl
                )
            }
        }
    }
}
