/*
 * Screen state for the place list: progress, continue button, addresses, selected position and an
 * error.
 */
package mx.garsanex.shopping.address

import mx.garsanex.storage.account.address.domain.Address

data class CheckoutPlacesUiModel(
    val showProgress: Boolean,
    val enableContinueButton: Boolean,
    val addresses: List<Address>?,
    val selectedPlacePosition: Int?,
    val exception: Exception?
)
