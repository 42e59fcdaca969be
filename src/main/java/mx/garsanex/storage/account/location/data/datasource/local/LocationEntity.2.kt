package mx.garsanex.storage.account.location.data.datasource.local

import mx.garsanex.storage.account.address.domain.LocationAddress

/**
 * Argument order must match LocationAddress: zip code, address id, then address name.
 */
fun LocationEntity.toLocationAddress(): LocationAddress =
    LocationAddress(zipCode, addressId, addressName)
