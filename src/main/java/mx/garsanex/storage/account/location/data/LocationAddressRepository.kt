/*
 * Combines a locally stored address record with a remote zip-code service. Zip-code checks and
 * district lookups go straight to the remote source, while address reads, writes and deletes go to
 * the local one. The store id is resolved lazily: it is read locally, and if absent it is fetched
 * for the saved zip code and written back with the current address, so an address should be stored
 * first.
 */
package mx.garsanex.storage.account.location.data

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.address.domain.toLocationEntity
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource

class LocationAddressRepository(
    private val locationAddressLocalDataSource: LocationAddressLocalDataSource,
    private val zipCodeRemoteDataSource: ZipCodeRemoteDataSource,
) {

    suspend fun getZipCode(): String {
        return locationAddressLocalDataSource.getZipCode()
    }

    suspend fun validZipCode(zipCode: String): Result<Unit> {
        return zipCodeRemoteDataSource.validZipCode(zipCode)
    }

    suspend fun validZipCodeSignUp(zipCode: String): Result<Boolean> {
        return zipCodeRemoteDataSource.validZipCodeSignUp(zipCode)
    }

    // Updates the stored address if one exists, otherwise inserts it.
    suspend fun storeLocationAddress(
        locationAddress: LocationAddress,
        storeId: String = String.empty()
    ) {
        val result = locationAddressLocalDataSource.getLocationAddress()
        // The local source returns LocationAddress.empty() when no row exists, and the DAO update
        // never inserts, so in that case this check picks the insert.
        if (result != LocationAddress.empty()) {
            locationAddressLocalDataSource.updateLocationAddress(
                locationAddress.toLocationEntity(storeId)
            )
        } else {
            locationAddressLocalDataSource.storeLocationAddress(
                locationAddress.toLocationEntity(storeId)
            )
        }
    }

    suspend fun getLocationAddress(): LocationAddress {
        return locationAddressLocalDataSource.getLocationAddress()
    }

    suspend fun deleteAddress() {
        locationAddressLocalDataSource.deleteAddress()
    }

    suspend fun getOrFetchStoreIdByZipCode(): Result<String> {
        val storeId = getStoreId()
        // isNullOrEmpty covers both no row (null) and a row saved with the default empty store id.
        return if (storeId.isNullOrEmpty()) {
            fetchStoreId()
        } else {
            Result.Success(storeId)
        }
    }

    private suspend fun getStoreId(): String? {
        return locationAddressLocalDataSource.getStoreId()
    }

    private suspend fun fetchStoreId(): Result<String> {
        // With no row stored, the local zip code is an empty string, and that is what gets sent.
        val result = zipCodeRemoteDataSource.fetchStoreIdBy(zipCode = getZipCode())
        if (result is Result.Success) {
            // Only a success is saved, rewriting the current address with the new store id so
            // later calls skip the remote request; a failure is returned unchanged.
            storeLocationAddress(
                getLocationAddress(),
                result.data
            )
        }
        return result
    }

    suspend fun fetchZipCodeBy(
        district: String,
    ): Result<List<LocationAddress>> {
        return zipCodeRemoteDataSource.fetchZipCodeBy(district)
    }


}
