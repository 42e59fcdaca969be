/*
 * Closed set of the district screen's navigation actions; only sign-up carries data.
 */
package mx.garsanex.android.zipcode.district

import mx.garsanex.storage.account.address.domain.LocationAddress

sealed class DistrictActions {
    data class OpenSignUp(val locationAddress: LocationAddress) : DistrictActions()
    object OpenDistrictLocationCoverage : DistrictActions()
    object OpenHome : DistrictActions()
}
