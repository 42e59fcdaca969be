/*
 * Shows a product banner image loaded from its url and reports clicks on the whole row with the
 * banner's collection id and url.
 */
package mx.garsanex.android.home.adapter.product

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.styling.databinding.ItemProductBannerBinding
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class BannerProductViewHolder(
    private val binding: ItemProductBannerBinding,
    private val onBannerListener: ((collectionID: String, url: String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(productBanner: ProductBanner) {
        with(binding) {
            bannerImage.setUrl(productBanner.url)
            // With no listener supplied, clicks are accepted but ignored.
            root.setOnSingleClickListener { onBannerListener?.invoke(productBanner.collectionId, productBanner.url) }
        }
    }
}
