/*
 * Contract for the network call that applies a coupon. The shown implementation returns the
 * updated Checkout or an Error in Result.
 */
package mx.garsanex.mobile.features.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.coupon.domain.SetCouponRequestBody

interface ICouponRemoteDataSource {
    suspend fun setCoupon(
        authToken: String?,
        anonymousId: String?,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout>
}
