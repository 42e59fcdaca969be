/*
 * Screen result holder with an optional product collection and an optional exception.
 */
package mx.garsanex.shopping.cart.recommend

import mx.garsanex.storage.products.domain.ProductCollection

data class CheckoutRecommendUiModel(val productCollection: ProductCollection?,
                                    val exception: Exception?)
