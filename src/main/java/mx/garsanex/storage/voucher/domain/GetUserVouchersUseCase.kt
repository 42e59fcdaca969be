/*
 * Fetches the current user's vouchers by gathering the request inputs from several repositories
 * and passing them to VoucherRepository. A user lookup Error is returned at once. Otherwise the
 * user's token and id are read, with missing values becoming empty strings, and the id goes
 * through digitDecode before being sent. The zip code is read for every request.
 */
package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.voucher.data.VoucherList
import mx.garsanex.storage.voucher.data.VoucherRepository

class GetUserVouchersUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val base64Encoder: Base64Encoder
) {

    suspend fun fetchUserVouchers(vouchersEntryPoint: VouchersEntryPoint): Result<VoucherList> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        // The user can still be null here, hence the null-safe reads and empty-string fallbacks
        // below.
        val user = userResult.success()
        val jwtToken = user?.jwtToken.orEmpty()
        // A null id still reaches digitDecode, as an empty string.
        val customerId = base64Encoder.digitDecode(user?.id.orEmpty())
        // Only the checkout entry point sends the stored cart id as the order id;
        // elsewhere, or with no cart, an empty string is sent.
        val cartToken =
            if (vouchersEntryPoint == VouchersEntryPoint.CHECKOUT) cartRepository.getCartId() else null
        val zipCode = locationAddressRepository.getZipCode()
        // The repository's result, error or not, is returned as is.
        return voucherRepository.fetchUserVouchers(
            authToken = jwtToken,
            userId = customerId,
            checkoutId = cartToken.orEmpty(),
            zipCode = zipCode
        )
    }
}
