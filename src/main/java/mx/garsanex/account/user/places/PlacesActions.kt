/*
 * Actions of the places screen: open the place form, load one address, or delete a place by id.
 */
package mx.garsanex.account.user.places

import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.storage.account.address.domain.Address

sealed class PlacesActions {

    data class OpenPlaceForm(val navigateView: NavigateView) : PlacesActions()
    data class LoadPlace(val address: Address) : PlacesActions()
    data class DeletePlace(val id: String) : PlacesActions()
}
