/*
 * Fetches the user's voucher wallet. It first loads the user with a forced fetch, then calls the
 * repository with the user's token, the decoded user id and the stored zip code. A failed user
 * lookup is returned unchanged, so no wallet request is made in that case.
 */
package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.voucher.data.Voucher
import mx.garsanex.storage.voucher.data.VoucherRepository

class GetVoucherWalletUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val base64Encoder: Base64Encoder
) {

    suspend fun fetchVoucherWallet(): Result<Voucher> {
        val result = userRepository.getOrFetchUser(forceFetchUser = true)
        // Result.Error can be returned directly as Result<Voucher>, so the user error reaches the
        // caller without conversion.
        if (result is Result.Error) return result
        val user = result.success()
        // A null user falls back to empty strings for both the token and the id before decoding.
        return voucherRepository.fetchVoucherWallet(
            authToken = user?.jwtToken ?: "",
            userId = base64Encoder.digitDecode(user?.id ?: ""),
            zipCode = locationAddressRepository.getZipCode()
        )
    }

}
