/*
 * One screen state: a progress flag, a found place, or an error.
 */
package mx.garsanex.shopping.address.places.form.brazil

import mx.garsanex.storage.places.domain.Place

data class PlaceFormBrUiModel (
    val showProgress: Boolean,
    val place: Place?,
    val exception: Exception?
)
