/*
 * Holds one product collection as a plain value, with its display flags and styling fields plus a
 * ProductInfo that carries the products and their paging state.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

/**
 * Only name and productInfo must be given, and every other field falls back to a default.
 * totalProducts is its own field and is not computed from productInfo.products.
 */
data class ProductCollection(
    val id: String = String.empty(),
    val name: String,
    val description: String = String.empty(),
    val slug: String = String.empty(),
    val isBanner: Boolean = Boolean.default_(),
    val isHidden: Boolean = Boolean.default_(),
    val isFullBanner: Boolean = Boolean.default_(),
    val backgroundImage: String = String.empty(),
    val backgroundColor: String = String.empty(),
    val productInfo: ProductInfo,
    val totalProducts: Int = Int.default_(),
    val orderDates: List<String> = emptyList(),
)
