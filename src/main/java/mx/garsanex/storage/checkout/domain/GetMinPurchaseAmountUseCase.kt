/*
 * Looks up the minimum purchase amount for the current user and location. It reads the user for
 * its token, falling back to an empty string when there is none, then reads the stored zip code
 * and passes both to the checkout repository.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class GetMinPurchaseAmountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository,
    private val locationAddressRepository: LocationAddressRepository
) {
    suspend fun minPurchaseAmount(): Result<PurchaseAmount> {
        val result = userRepository.getUser()
        // A user-lookup error is returned as is, before the zip code is read or the checkout
        // repository is called.
        if (result is Result.Error) return result
        val user = result.success()
        val token = user?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        return checkoutRepository.minPurchaseAmount(token, zipCode)
    }
}
