/*
 * Banner entry; url defaults to empty, meaning no redirect.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class BannerCollection(
	val id: String,
	val name: String,
	val slug: String,
	val image: String,
	val url: String = String.empty()
)
