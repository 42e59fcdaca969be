/*
 * Banner data; only url and collectionId are required, because category has a default.
 */
package mx.garsanex.storage.search.domain

import mx.garsanex.core.extensions.empty

data class ProductBanner(
    val category: String = String.empty(),
    val url: String,
    val collectionId: String
)
