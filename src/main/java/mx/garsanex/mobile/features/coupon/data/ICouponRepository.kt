/*
 * Contract the use case depends on to apply a coupon. Any of the three arguments may be null.
 */
package mx.garsanex.mobile.features.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.coupon.domain.SetCouponRequestBody

interface ICouponRepository {
    suspend fun setCoupon(
        authToken: String?,
        anonymousId: String?,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout>
}
