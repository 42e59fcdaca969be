package mx.garsanex.mobile.features.shopping.coupon.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody

/**
 * Calls the checkout set coupon REST endpoint to add a coupon for a checkout.
 */
interface ICouponRemoteDataSource {

    /**
     * [Result] with the checkout when setting the coupon or an exception if it fails.
     * @param authToken User authentication token.
     * @param setCouponRequestBody Request with POJO data (model) for the set coupon REST
     * endpoint request body.
     * @return [Result] with the checkout get it when adding a coupon or error.
     */
    suspend fun setCoupon(
        authToken: String,
        anonymousId: String,
        setCouponRequestBody: SetCouponRequestBody?
    ): Result<Checkout>
}
