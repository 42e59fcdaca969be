/*
 * Offers two zip-code checks, each passed unchanged to LocationAddressRepository. The general
 * check reports only success or failure as Result<Unit>, while the sign-up check returns a Boolean
 * result.
 */
package mx.garsanex.storage.account.location.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.location.data.LocationAddressRepository

class ValidZipCodeUseCase @Inject constructor(
    private val locationAddressRepository: LocationAddressRepository
) {
    suspend fun validZipCode(zipCode: String): Result<Unit> {
        return locationAddressRepository.validZipCode(zipCode)
    }
    suspend fun validZipCodeSignUp(zipCode: String): Result<Boolean> {
        return locationAddressRepository.validZipCodeSignUp(zipCode)
    }
}
