/*
 * Fetches the checkout through the view model's checkout use case.
 */
package mx.garsanex.shopping.confirmation

class FetchCheckoutCall(
    private val model: ConfirmationOrderViewModel
) {
    suspend fun invoke() = model.getCheckoutUseCase.fetchCheckout()
}
