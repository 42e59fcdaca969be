/*
 * Applies a typed discount code to one checkout through the coupon use case, then hands the
 * outcome to the view model's error or success handler, mapping a success into single-checkout UI
 * state first.
 */
package mx.garsanex.android.vouchers.list

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.withContext
import mx.garsanex.android.shopping.toSingleCheckoutUi
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

@VisibleForTesting
internal suspend fun VouchersViewModel.applyManualDiscountCodeFromSingleCheckout(code: String, checkoutId: String) {
    val result = setCouponUseCase.setCoupon(
        SetCouponRequestBody(
            coupon = code,
            checkoutId = checkoutId
        )
    )

    // The coupon call runs in the caller's context; only the result handlers are switched onto the
    // main dispatcher.
    withContext(coroutinesDispatchers.main) {
        when (result) {
            is Result.Error -> applyManualDiscountCodeFromSingleCheckoutError(
                exception = result.exception
            )
            is Result.Success -> applyManualDiscountCodeFromSingleCheckoutSuccess(
                code = code,
                singleCheckoutUi = result.value.toSingleCheckoutUi()
            )
        }
    }
}
