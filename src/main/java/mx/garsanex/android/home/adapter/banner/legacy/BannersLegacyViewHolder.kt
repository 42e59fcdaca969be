/*
 * Fills a home row with legacy banners: the title is hidden, and the given adapter receives the
 * banner list and this holder's listener before it is attached to the row's recycler.
 */
package mx.garsanex.android.home.adapter.banner.legacy

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.styling.databinding.ItemHomeBinding
import mx.garsanex.styling.extension.hide

class BannersLegacyViewHolder(
    private val binding: ItemHomeBinding,
    private val onBannerLegacyListener: ((BannerCollection, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        bannersAdapter: BannersLegacyAdapter,
        banners: MutableList<BannerCollection>
    ) {
        binding.titleTextView.hide()
        bindBannerAdapter(bannersAdapter, banners)
        binding.itemsRecycler.adapter = bannersAdapter
    }

    private fun bindBannerAdapter(
        bannersAdapter: BannersLegacyAdapter,
        banners: MutableList<BannerCollection>
    ) {
        bannersAdapter.set(banners)
        // Replaces any earlier listener; only cells created afterwards receive it.
        bannersAdapter.onBannerLegacyListener = onBannerLegacyListener
    }
}
