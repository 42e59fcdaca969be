/*
 * Sends the outcome of applying a discount code to the view model.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification

class ApplyDiscountCodeResultHandler(
    private val result: Result<CheckoutVoucherNotification>,
    private val model: ConfirmationOrderViewModel,
    private val discountCode: String,
    private val checkoutId: String
) {
    fun invoke() {
        if (result is Result.Success) {
            model.applyDiscountCodeSuccess(result.data)
        } else if (result is Result.Error) {
            // On failure, the attempted code and the checkout id are passed along with the
            // exception; on success, only the returned notification is passed.
            model.applyDiscountCodeError(result.exception, discountCode, checkoutId)
        }
    }
}
