/*
 * Converts a nullable response to a Banner, turning each null into an empty string.
 */
package mx.garsanex.mobile.features.banners.data

import mx.garsanex.mobile.features.banners.domain.Banner

internal fun BannersApiResponse?.toBanner() = Banner(this?.collectionId ?: "", this?.collectionName ?: "", this?.appImageContent ?: "")
