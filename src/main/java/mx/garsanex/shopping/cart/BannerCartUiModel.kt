/*
 * Copies a domain Banner field by field into its cart presentation model.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.banners.domain.Banner

fun Banner.toBannerCartUi() = BannerCartUi(
    collectionId = this.collectionId,
    collectionName = this.collectionName,
    imageUrl = this.imageUrl
)
