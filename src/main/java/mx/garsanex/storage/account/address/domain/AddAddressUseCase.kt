/*
 * Use case that forwards a new place input to the repository's addAddress and returns its Result
 * unchanged.
 */
package mx.garsanex.storage.account.address.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.address.data.AddressRepository

class AddAddressUseCase @Inject constructor(private val addressRepository: AddressRepository) {
    suspend fun addAddress(addPlaceInput: AddPlaceInput): Result<Address> = addressRepository.addAddress(addPlaceInput)
}
