package mx.garsanex.mobile.features.shopping.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

/**
 * Interacts with the remote data source (REST) to send a coupon code.
 */
interface ICouponRepository {

    /**
     * [Result] with the [Checkout] or an exception if the coupon fails.
     * @param authToken User authentication token.
     * @param setCouponRequestBody Data for the coupon code request body.
     * @return [Result] with the [Checkout] or an exception if the coupon fails.
     */
    suspend fun setCoupon(
        authToken: String,
        anonymousId: String,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout>
}
