package mx.garsanex.mobile.features.shopping.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

/**
 * Interacts with the remote data source (REST) to send a coupon code.
 * @param couponRemoteDataSource Data source to interact with the REST API.
 */
internal class CouponRepository(
    private val couponRemoteDataSource: ICouponRemoteDataSource
): ICouponRepository {

    /**
     * Sends a coupon code to the remote data source.
     * @param authToken User authentication token.
     * @param setCouponRequestBody Data for the coupon code request body.
     * @return [Result] with the [Checkout] or an exception if the coupon fails.
     */
    override suspend fun setCoupon(
        authToken: String,
        anonymousId: String,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout> {
        // Pure pass-through: the arguments, including a null request body, are forwarded
        // unchanged, and the data source's Result is returned as is, without caching or remapping.
        return couponRemoteDataSource.setCoupon(
            authToken = authToken,
            anonymousId = anonymousId,
            setCouponRequestBody = setCouponRequestBody
        )
    }
}
