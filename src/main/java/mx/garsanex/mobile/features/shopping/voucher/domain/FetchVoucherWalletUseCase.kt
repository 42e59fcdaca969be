/*
 * Builds the wallet request the same way as the voucher-list use case, reading the auth token,
 * anonymous id and zip code on each call, but it takes no checkout id and yields a single Voucher.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.shopping.voucher.data.IVoucherRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class FetchVoucherWalletUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val voucherRepository: IVoucherRepository
) : IFetchVoucherWalletUseCase {
    override suspend fun fetchVoucherWallet(userId: String?): Result<Voucher> {
        val authTokenResult = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // A null userId is sent as an empty string, and the repository's Result is returned
        // without mapping.
        return voucherRepository.fetchVoucherWallet(
            authToken = authTokenResult,
            anonymousId = anonymousId,
            userId = userId.orEmpty(),
            zipCode = zipCode,
        )
    }
}
