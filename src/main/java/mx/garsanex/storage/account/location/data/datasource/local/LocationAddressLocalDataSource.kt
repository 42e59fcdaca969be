/*
 * Wraps LocationDao so callers get non-null values: a missing row becomes an empty zip code or
 * LocationAddress.empty(). getStoreId keeps null, so the repository can tell a missing row from a
 * blank id.
 */
package mx.garsanex.storage.account.location.data.datasource.local

import mx.garsanex.storage.account.address.domain.LocationAddress

class LocationAddressLocalDataSource(
    private val locationDao: LocationDao,
) {

    suspend fun getZipCode(): String {
        return locationDao.get()?.zipCode ?: ""
    }

    suspend fun storeLocationAddress(locationAddress: LocationEntity): Long {
        return locationDao.insert(locationAddress)
    }

    suspend fun updateLocationAddress(locationAddress: LocationEntity) {
        // The fields are passed one by one, so the entity's id is not used here.
        locationDao.updateLocationAddress(
            locationAddress.zipCode,
            locationAddress.addressId,
            locationAddress.addressName,
            locationAddress.storeId
        )
    }

    suspend fun getLocationAddress(): LocationAddress {
        return locationDao.get()?.toLocationAddress() ?: LocationAddress.empty()
    }

    suspend fun deleteAddress() {
        locationDao.deleteAddress()
    }

    suspend fun getStoreId(): String? {
        return locationDao.get()?.storeId
    }
}
