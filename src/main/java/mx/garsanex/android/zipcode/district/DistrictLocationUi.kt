package mx.garsanex.android.zipcode.district

import mx.garsanex.storage.account.address.domain.LocationAddress

/**
 * isSelected is mutable so the selected flag can change in place without rebuilding the item.
 */
data class DistrictLocationUi(
    val locationAddress: LocationAddress,
    var isSelected: Boolean
)

/**
 * Every district starts unselected; the user picks one in the list.
 */
fun List<LocationAddress>.toDistrictLocationUiList(): List<DistrictLocationUi> =
    map { DistrictLocationUi(locationAddress = it, isSelected = false) }
