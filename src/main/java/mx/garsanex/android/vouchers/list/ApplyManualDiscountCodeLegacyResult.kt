/*
 * Routes the result of a legacy manual code apply to the view model's error or success handler,
 * passing the voucher notification and the entered code on success.
 */
package mx.garsanex.android.vouchers.list

import androidx.annotation.VisibleForTesting
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification

@VisibleForTesting
internal fun VouchersViewModel.applyManualDiscountCodeLegacyResult(
    result: Result<CheckoutVoucherNotification>,
    code: String
) {
    // No dispatcher switch happens here, so the handlers run in whatever context calls this
    // function.
    when (result) {
        is Result.Error -> applyManualDiscountCodeLegacyError(
            exception = result.exception
        )
        is Result.Success -> applyManualDiscountCodeLegacySuccess(
            voucherNotification = result.data.voucherNotification,
            code = code
        )
    }
}
