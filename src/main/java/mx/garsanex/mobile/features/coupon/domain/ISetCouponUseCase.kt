/*
 * Entry point for callers that hold only the coupon request body.
 */
package mx.garsanex.mobile.features.coupon.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface ISetCouponUseCase {
    suspend fun setCoupon(setCouponRequestBody: SetCouponRequestBody?): Result<Checkout>
}
