/*
 * Builds the voucher-list request by reading the auth token, anonymous id and zip code from their
 * use cases, adding the caller's user and checkout ids, and passing everything to the voucher
 * repository.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.shopping.voucher.data.IVoucherRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class FetchUserVouchersUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val voucherRepository: IVoucherRepository
) : IFetchUserVouchersUseCase {
    /**
     * Token, anonymous id and zip code are re-read on each call; null ids are sent as empty strings.
     */
    override suspend fun fetchUserVouchers(userId: String?, checkoutId: String?): Result<VoucherList> {
        val authTokenResult = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // Nothing is mapped or caught here, so success or failure comes entirely from the
        // repository's Result.
        return voucherRepository.fetchUserVouchers(
            authToken = authTokenResult,
            anonymousId = anonymousId,
            userId = userId.orEmpty(),
            checkoutId = checkoutId.orEmpty(),
            zipCode = zipCode
        )
    }
}
