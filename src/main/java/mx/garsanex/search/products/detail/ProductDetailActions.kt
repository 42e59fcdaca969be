/*
 * Models, as a sealed hierarchy, the actions the product detail screen can request: the object
 * cases carry no data, while the data-class cases carry the product and tracking details, an image
 * URL or a product id.
 */
package mx.garsanex.search.products.detail

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.storage.products.domain.Product

sealed class ProductDetailActions {
  object OpenAuth : ProductDetailActions()
  object OpenCart : ProductDetailActions()
  data class OpenMaturation(
    val product: Product,
    val position: Int,
    val propertyProductSource: PropertyProductSource,
    val sourceName: String
  ) : ProductDetailActions()
  data class OpenProductImage(
    val imageUrl: String
  ) : ProductDetailActions()
  data class OpenSimilarProducts(
    val productId: String
  ) : ProductDetailActions()
}
