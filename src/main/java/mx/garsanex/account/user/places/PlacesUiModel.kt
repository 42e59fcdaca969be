/*
 * Screen state for the places list: progress, refresh, loaded addresses or an error.
 */
package mx.garsanex.account.user.places

import mx.garsanex.storage.account.address.domain.Address

data class PlacesUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val addresses: List<Address>?,
    val exception: Exception?)
