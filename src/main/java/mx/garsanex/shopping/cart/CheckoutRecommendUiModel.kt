/*
 * Presentation state for loading checkout recommendations, with an optional failure.
 */
package mx.garsanex.shopping.cart

data class CheckoutRecommendUiModel(
    val showProgress: Boolean,
    val exception: Exception?
)
