package mx.garsanex.shopping

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.Product

/**
 * Delivers the product list from the stock check to the view model on success, or the exception on
 * failure; an empty list is passed unchanged.
 */
internal suspend fun outStockProductsAndCreateCheckoutResult(
    result: Result<List<Product>>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.outStockProductsSuccess(outStockProducts = result.data)
        is Result.Error -> model.outStockProductsError(exception = result.exception)
    }
}
