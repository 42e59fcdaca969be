/*
 * Shows BannerCollection items as legacy banner cells in a RecyclerView, with storage, item and
 * size coming from RecyclerAdapter. Set the listener before cells are created: each holder copies
 * its current value once, so later changes miss existing holders.
 */
package mx.garsanex.android.home.adapter.banner.legacy

import android.view.ViewGroup

import mx.garsanex.android.databinding.ItemBannerLegacyCollectionBinding
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class BannersLegacyAdapter() : RecyclerAdapter<BannerCollection, BannerLegacyCollectionViewHolder>() {

    var onBannerLegacyListener: ((BannerCollection, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerLegacyCollectionViewHolder {

        return BannerLegacyCollectionViewHolder(
            binding = ItemBannerLegacyCollectionBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            ),
            onBannerListener = onBannerLegacyListener
        )
    }

    override fun onBindViewHolder(holder: BannerLegacyCollectionViewHolder, position: Int) {
        // If item returns null for this position, the holder is not rebound.
        item(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount() = size()
}
