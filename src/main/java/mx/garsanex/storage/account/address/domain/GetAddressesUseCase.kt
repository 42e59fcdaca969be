/*
 * Fetches the user's addresses by first reading the stored user and then passing that user's token
 * to the address repository. If reading the user fails, that error is returned and no fetch is
 * made.
 */
package mx.garsanex.storage.account.address.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.address.data.AddressRepository
import mx.garsanex.storage.account.user.data.UserRepository

class GetAddressesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository,
) {

    suspend fun getAddresses(): Result<List<Address>> {
        val result = userRepository.getUser()
        return when (result) {
            is Result.Error -> result
            else -> {
                // A success with no user or no token still runs the fetch, just with an empty
                // token.
                val jwtToken = result.success()?.jwtToken.orEmpty()
                addressRepository.fetchAddresses(jwtToken)
            }
        }
    }
}
