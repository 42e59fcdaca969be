/*
 * Routes the recommended-products fetch result: the Boolean payload goes to the success handler,
 * or the exception goes to the error handler.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result

internal fun CartLegacyViewModel.onFetchCheckoutRecommendProducts(result: Result<Boolean>) {
    when (result) {
        is Result.Success -> fetchCheckoutRecommendProductsSuccess(result.data)
        is Result.Error -> fetchCheckoutRecommendProductsError(result.exception)
    }
}
