/*
 * Data class holding one LocationAddress, compared and copied by value.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.account.address.domain.LocationAddress

data class HomeLocationAddressUiModel(
    val locationAddress: LocationAddress
)
