/*
 * Turns the result of applying a discount code into a checkout display. Both success and error end
 * in fetchCheckoutSuccess with the same checkout; only the voucher notification differs.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.android.vouchers.toVoucherStateUi
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification

class ApplyDiscountCodeFetchHandler(
    private val result: Result<CheckoutVoucherNotification>,
    private val model: ConfirmationOrderViewModel,
    private val checkout: Checkout
) {
    fun invoke() {
        if (result is Result.Success) {
            // This is null when the response carries no voucher notification, and the checkout is
            // still reported.
            val voucherNotification = result.data.voucherNotification?.toVoucherStateUi()
            model.fetchCheckoutSuccess(checkout, voucherNotification, true)
        } else if (result is Result.Error) {
            // A failed apply is still reported as a fetched checkout, with the exception mapped to
            // a voucher notification.
            model.fetchCheckoutSuccess(checkout, model.getVoucherNotificationFromException(result.exception), true)
        }
    }
}
