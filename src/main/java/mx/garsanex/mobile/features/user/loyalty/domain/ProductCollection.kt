/*
 * Groups a titled, identified list of products as one value.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

import mx.garsanex.mobile.features.product.domain.Product

data class ProductCollection(
  val title: String,
  val collectionId: String,
  val products: List<Product>,
)
