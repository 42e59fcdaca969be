/*
 * Dispatches the result of applying a voucher card's code to the matching view model handler. Both
 * branches receive the same card, its deactivated card, list position and entry point. A success
 * also carries the voucher notification, and an error carries the exception.
 */
package mx.garsanex.android.vouchers.list

import androidx.annotation.VisibleForTesting
import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification

@VisibleForTesting
internal fun VouchersViewModel.applyVoucherDiscountCodeResult(
    result: Result<CheckoutVoucherNotification>,
    voucherCardUi: VoucherCardUi,
    deactivatedVoucherCardUi: VoucherCardUi,
    position: Int,
    vouchersEntryPoint: VouchersEntryPoint
) {
    // Nothing here changes the dispatcher, so both handlers run in the caller's context.
    when (result) {
        is Result.Error -> applyVoucherDiscountCodeError(
            voucherCardUi = voucherCardUi,
            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
            position = position,
            vouchersEntryPoint = vouchersEntryPoint,
            exception = result.exception
        )
        is Result.Success -> applyVoucherDiscountCodeSuccess(
            voucherCardUi = voucherCardUi,
            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
            position = position,
            voucherNotificationUi = result.data.voucherNotification,
            vouchersEntryPoint = vouchersEntryPoint
        )
    }
}
