/*
 * Handles a fetched checkout and picks between voucher-aware and plain success handling from a
 * deferred flag.
 */
package mx.garsanex.shopping.confirmation

import kotlinx.coroutines.Deferred
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.Checkout

class FetchCheckoutResultHandler(
    private val result: Result<Checkout>,
    private val isVouchersCheckoutEnabled: Deferred<Boolean>,
    private val model: ConfirmationOrderViewModel
) {
    suspend fun invoke() {
        if (result is Result.Success) {
            // The coroutine suspends here until the flag resolves. The flag is awaited only on
            // success, so the error path never waits for it.
            if (isVouchersCheckoutEnabled.await()) {
                model.handleVoucherDiscount(result.data)
            } else {
                model.fetchCheckoutSuccess(result.data)
            }
        } else if (result is Result.Error) {
            model.fetchCheckoutError(result.exception)
        }
    }
}
