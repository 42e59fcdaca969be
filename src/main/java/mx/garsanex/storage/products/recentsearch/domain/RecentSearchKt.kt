/*
 * Turns a product into a recent-search entry whose id is the product's hash code widened to Long.
 */
@file:JvmName("RecentSearchKt")

package mx.garsanex.storage.products.recentsearch.domain

import mx.garsanex.storage.products.domain.Product

fun Product.toRecentSearch(query: String) = RecentSearch(
    id = hashCode().toLong(),
    query = query,
    imageUrl = imageUrl
)
