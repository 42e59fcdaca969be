/*
 * Bundles a list of products with the strings that describe and link the group, as one immutable
 * value.
 */
package mx.garsanex.storage.home.domain.model.frequents

import mx.garsanex.mobile.features.product.domain.Tracking
import mx.garsanex.storage.products.domain.Product

/**
 * Tracking is nullable, so a collection can exist without any; generated equality compares every
 * field, including the whole product list.
 */
data class FrequentsCollection(
    val title: String,
    val subtitle: String,
    val icon: String,
    val arrow: String,
    val deeplink: String,
    val background: String,
    val products: List<Product>,
    val tracking: Tracking?
)
