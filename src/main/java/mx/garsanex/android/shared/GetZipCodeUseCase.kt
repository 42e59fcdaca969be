/*
 * Gives the shared mobile layer the zip code by suspending on the location address repository and
 * returning its value unchanged.
 */
package mx.garsanex.android.shared

import javax.inject.Inject
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.storage.account.location.data.LocationAddressRepository

class GetZipCodeUseCase @Inject constructor(
    private val locationAddressRepository: LocationAddressRepository,
) : IGetZipCodeUseCase {

    override suspend fun getZipCode(): String =
        locationAddressRepository.getZipCode()
}
