/*
 * Applies a voucher card's code to one checkout through the coupon use case. It forwards the
 * outcome to the view model's error or success handler, together with the card, its deactivated
 * card, list position and entry point. A success is mapped to single-checkout UI state before it
 * is passed on.
 */
package mx.garsanex.android.vouchers.list

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.withContext
import mx.garsanex.android.shopping.toSingleCheckoutUi
import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

@VisibleForTesting
internal suspend fun VouchersViewModel.applyVoucherFromSingleCheckout(
    voucherCardUi: VoucherCardUi,
    checkoutId: String,
    deactivatedVoucherCardUi: VoucherCardUi,
    position: Int,
    vouchersEntryPoint: VouchersEntryPoint
) {
    // The coupon sent is the card's own code, scoped by the checkout id.
    val result = setCouponUseCase.setCoupon(
        SetCouponRequestBody(
            coupon = voucherCardUi.code,
            checkoutId = checkoutId
        )
    )

    // The handlers switch to the main dispatcher only after the suspend call has returned.
    withContext(coroutinesDispatchers.main) {
        when (result) {
            is Result.Error -> applyVoucherFromSingleCheckoutError(
                voucherCardUi = voucherCardUi,
                deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                position = position,
                vouchersEntryPoint = vouchersEntryPoint,
                exception = result.exception
            )
            is Result.Success -> applyVoucherFromSingleCheckoutSuccess(
                voucherCardUi = voucherCardUi,
                deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                position = position,
                vouchersEntryPoint = vouchersEntryPoint,
                singleCheckoutUi = result.value.toSingleCheckoutUi()
            )
        }
    }
}
