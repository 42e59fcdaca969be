package mx.garsanex.mobile.features.shopping.coupon.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.coupon.data.ICouponRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

/**
 * Use case to send a coupon code and getting the new checkout.
 * @param getAuthTokenUseCase Fetches auth token and anonymous indentifier.
 * @param couponRepository Interacts with the application coupon code repository.
 */
internal class SetCouponUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val couponRepository: ICouponRepository
): ISetCouponUseCase {

    /**
     * Interacts with the application coupon code repository and sends the coupon. If the coupon
     * is accepted, the new checkout is returned (since it has new totals and discount).
     * @param setCouponRequestBody Data for the coupon code request body.
     * @return [Result] with the [Checkout] if successful or an exception if not.
     */
    override suspend fun setCoupon(
        setCouponRequestBody: SetCouponRequestBody
    ): Result<Checkout> {
        // Both values are read again on every call, so each request carries the current token and
        // anonymous id.
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        // Exceptions thrown while fetching the credentials are not caught here and propagate to
        // the caller instead of becoming Result.Error.
        return couponRepository.setCoupon(
            authToken = authToken,
            anonymousId = anonymousId,
            setCouponRequestBody = setCouponRequestBody
        )
    }
}
