package mx.garsanex.storage.account.location.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.location.data.LocationAddressRepository

class GetStoreIdByZipCodeUseCase @Inject constructor(
    private val locationAddressRepository: LocationAddressRepository
) {
    /**
     * No zip code is passed; the repository chooses which one to use.
     */
    suspend fun getOrFetchStoreIdByZipCode(): Result<String> {
        return locationAddressRepository.getOrFetchStoreIdByZipCode()
    }
}
