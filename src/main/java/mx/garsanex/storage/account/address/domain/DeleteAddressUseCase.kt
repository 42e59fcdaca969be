/*
 * Deletes a saved address. It first loads the user and returns that error unchanged if loading
 * fails. Otherwise it sends the user's JWT and the address id to the address repository and
 * returns that result.
 */
package mx.garsanex.storage.account.address.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.address.data.AddressRepository
import mx.garsanex.storage.account.user.data.UserRepository

class DeleteAddressUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository
) {
    suspend fun deleteAddress(id: String): Result<Unit> {
        userRepository.getUser().let { result ->
            if (result is Result.Error) {
                return result
            }
            val user = result.success()
            // A null user or token becomes an empty string rather than stopping the call.
            val jwt = user?.jwtToken.orEmpty()
            return addressRepository.deleteAddress(jwt, id)
        }
    }
}
