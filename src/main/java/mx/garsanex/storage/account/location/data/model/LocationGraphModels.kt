/*
 * Turns query results into location values: the store id comes from the first edge alone, and each
 * zip-code edge becomes one LocationAddress, in the same order.
 */
package mx.garsanex.storage.account.location.data.model

import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.storage.account.FetchStoreIdsQuery
import mx.garsanex.storage.account.FetchZipCodeByDistrictQuery
import mx.garsanex.storage.account.address.domain.LocationAddress

fun List<FetchStoreIdsQuery.Edge>.getStoreId(): String? {
    // An empty list, a null node or a null id gives null, and any edges after the first are
    // ignored.
    return firstOrNull()?.node?.id?.digitDecode()
}

fun List<FetchZipCodeByDistrictQuery.Edge>.toLocationAddresses(): List<LocationAddress> {
    return map { it.node.toLocationAddress() }
}

/**
 * A missing zip code becomes an empty string and missing zones become an empty list, while name
 * and fullCoverage pass through unchanged.
 */
private fun FetchZipCodeByDistrictQuery.Node.toLocationAddress(): LocationAddress {
    return LocationAddress(
        zipCode = zipCode.orEmpty(),
        name = name,
        fullCoverage = fullCoverage,
        zones = zones ?: emptyList()
    )
}
