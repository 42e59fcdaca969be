/*
 * Shows one legacy banner cell, loading its image by URL and passing taps, with the cell's
 * position, to an optional listener given at construction.
 */
package mx.garsanex.android.home.adapter.banner.legacy

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.android.databinding.ItemBannerLegacyCollectionBinding
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class BannerLegacyCollectionViewHolder(
    private val binding: ItemBannerLegacyCollectionBinding,
    private val onBannerListener: ((BannerCollection, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bannerCollection: BannerCollection) {
        binding.bannerImageView.setUrl(bannerCollection.image)
        binding.root.setOnSingleClickListener {
            // The position is read when tapped, not when bound; a null listener ignores taps.
            onBannerListener?.invoke(bannerCollection, layoutPosition)
        }
    }
}
