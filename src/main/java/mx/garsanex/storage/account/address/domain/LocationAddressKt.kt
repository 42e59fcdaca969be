/*
 * Maps a location address to a local location entity for one store, leaving out coverage and
 * zones.
 */
package mx.garsanex.storage.account.address.domain

import mx.garsanex.storage.account.location.data.datasource.local.LocationEntity

fun LocationAddress.toLocationEntity(storeId: String) = LocationEntity(
    addressId = id,
    addressName = name,
    zipCode = zipCode,
    storeId = storeId,
)
