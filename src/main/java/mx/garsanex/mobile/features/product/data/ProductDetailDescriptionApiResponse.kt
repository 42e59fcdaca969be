/*
 * Serializable payload for a product description: title, body text and nested label strings.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailDescriptionApiResponse(
  val title: String,
  val description: String,
  val labels: ProductDetailDescriptionLabelsApiResponse,
)
