/*
 * Routes the outcome of applying a discount code to the cart view model, passing the code and
 * checkout id in both branches. The voucher notification inside a success is never read, and an
 * error's exception is not forwarded.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification

/**
 * Unlike the other cart handlers, this takes the mx.garsanex.core.flow Result type, not
 * mx.garsanex.mobile.core.result.
 */
internal class ApplyDiscountCodeResultHandler(
    private val result: mx.garsanex.core.flow.Result<CheckoutVoucherNotification>,
    private val viewModel: CartViewModel,
    private val code: String,
    private val checkoutId: String,
) {
    fun execute() {
        when (result) {
            is mx.garsanex.core.flow.Result.Success -> viewModel.applyDiscountCodeSuccess(code, checkoutId)
            is mx.garsanex.core.flow.Result.Error -> viewModel.applyDiscountCodeError(code, checkoutId)
        }
    }
}
