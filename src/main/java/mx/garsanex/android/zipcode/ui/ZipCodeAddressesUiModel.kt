/*
 * Holds what the zip-code address screen shows: progress, addresses, selected position, districts
 * and error.
 */
package mx.garsanex.android.zipcode.ui

import mx.garsanex.storage.account.address.domain.Address

data class ZipCodeAddressesUiModel(
    val showProgress: Boolean,
    val addresses: List<Address>?,
    val selectedAddressPosition: Int?,
    val shouldShowDistricts: Boolean,
    val exception: Exception?
)
