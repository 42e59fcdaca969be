package mx.garsanex.shopping

import mx.garsanex.core.flow.Result

/**
 * Passes a Mercado Pago URL string to the view model on success, or the exception on failure.
 */
internal suspend fun handleMercadoPagoResult(
    result: Result<String>,
    model: CheckoutViewModel
) {
    when (result) {
        is Result.Success -> model.handleMercadoPagoSuccess(mercadoPagoUrl = result.data)
        is Result.Error -> model.handleMercadoPagoError(exception = result.exception)
    }
}
