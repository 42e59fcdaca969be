package mx.garsanex.android.zipcode.district

import mx.garsanex.storage.account.address.domain.LocationAddress

/**
 * isSelected is mutable so the selected flag can change in place without rebuilding the item.
 */
data class DistrictLocationUi(
    val locationAddress: LocationAddress,
    var isSelected: Boolean
)
