package mx.garsanex.shopping.address.places.form

import mx.garsanex.storage.account.address.domain.Address

/**
 * Immutable place form screen state: progress flag, optional visibility flags, loaded address and
 * any error to show.
 */
data class PlaceFormUiModel(
    val showProgress: Boolean,
    val showUserDeliveryCheckbox: Boolean?,
    val showDeliverToFormFields: Boolean?,
    val address: Address?,
    val exception: Exception?
)
