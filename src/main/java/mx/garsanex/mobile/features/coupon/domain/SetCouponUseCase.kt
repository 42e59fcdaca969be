/*
 * Applies a coupon by reading the auth token and the anonymous id from the auth use case, then
 * passing both, along with the body, to the repository.
 */
package mx.garsanex.mobile.features.coupon.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.coupon.data.ICouponRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetCouponUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val couponRepository: ICouponRepository
) : ISetCouponUseCase {
    override suspend fun setCoupon(setCouponRequestBody: SetCouponRequestBody?): Result<Checkout> {
        // Both values are fetched on every call, so each request uses the credentials current at
        // that time.
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return couponRepository.setCoupon(authToken, anonymousId, setCouponRequestBody)
    }
}
