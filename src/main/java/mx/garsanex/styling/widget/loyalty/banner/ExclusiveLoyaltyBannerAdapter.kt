/*
 * Feeds exclusive loyalty banners to a RecyclerView: each new row gets an inflated binding and the
 * current click listener, and binding hands that position's item to the holder.
 */
package mx.garsanex.styling.widget.loyalty.banner

import android.view.ViewGroup
import mx.garsanex.styling.databinding.ItemExclusiveLoyaltyBannerBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class ExclusiveLoyaltyBannerAdapter :
    RecyclerAdapter<ExclusiveLoyaltyBannerUi, ExclusiveLoyaltyBannerViewHolder>() {

    /**
     * Each holder captures this when it is created, so changes made after rows exist do not reach
     * those rows.
     */
    var onLoyaltyBannerListener: ((String, String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExclusiveLoyaltyBannerViewHolder {
        return ExclusiveLoyaltyBannerViewHolder(
            ItemExclusiveLoyaltyBannerBinding.inflate(parent.layoutInflater, parent, false),
            onLoyaltyBannerListener
        )
    }

    override fun onBindViewHolder(holder: ExclusiveLoyaltyBannerViewHolder, position: Int) {
        item(position)?.let { holder.bind(it) }
    }
}
