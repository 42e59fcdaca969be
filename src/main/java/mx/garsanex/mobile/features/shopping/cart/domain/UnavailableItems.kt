/*
 * Groups a list of Product entries under a single UnavailableItemsTitle.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.features.product.domain.Product

data class UnavailableItems(
    val title: UnavailableItemsTitle,
    val items: List<Product>
)
