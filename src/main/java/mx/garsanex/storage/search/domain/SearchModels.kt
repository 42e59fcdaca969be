/*
 * Wraps a ProductBanner as the banner entry of ProductAdapterItem.
 */
package mx.garsanex.storage.search.domain

import mx.garsanex.storage.products.ProductAdapterItem

fun ProductBanner.toBannerItem() = ProductAdapterItem.BannerItem(this)
