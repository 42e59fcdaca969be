package mx.garsanex.mobile.features.shopping.coupon.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

/**
 * Use case to send a coupon code and getting the new checkout.
 */
interface ISetCouponUseCase {

    /**
     * Interacts with the application coupon code repository and sends the coupon. If the coupon
     * is accepted, the new checkout is returned (since it has new totals and discount).
     * @param setCouponRequestBody Data for the coupon code request body.
     * @return [Result] with the [Checkout] if successful or an exception if not.
     */
    suspend fun setCoupon(
        setCouponRequestBody: SetCouponRequestBody
    ): Result<Checkout>
}
