/*
 * Passes coupon requests unchanged to the injected remote data source, with no caching or mapping.
 */
package mx.garsanex.mobile.features.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.coupon.domain.SetCouponRequestBody

class CouponRepository(private val couponRemoteDataSource: ICouponRemoteDataSource) : ICouponRepository {
    override suspend fun setCoupon(
        authToken: String?,
        anonymousId: String?,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout> {
        // Errors already come back wrapped in Result, so nothing is caught here.
        return couponRemoteDataSource.setCoupon(authToken, anonymousId, setCouponRequestBody)
    }
}
