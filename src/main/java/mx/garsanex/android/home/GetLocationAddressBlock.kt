/*
 * Publishes a location address to the home view model's UI state and, when asked, reloads the
 * collections.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.account.address.domain.LocationAddress

private class GetLocationAddressBlock(
    private val viewModel: HomeViewModel,
    private val address: LocationAddress,
    private val refreshCollections: Boolean,
    private val isUpdatedZipCode: Boolean
) {
    operator fun invoke() {
        viewModel.emitLocationAddressUiState(address)

        // The address is emitted first, so the UI updates even when refreshCollections is false; a
        // reload here always passes refresh = true.
        if (refreshCollections) {
            viewModel.getCollections(
                refresh = true,
                isUpdatedZipCode = isUpdatedZipCode
            )
        }
    }
}
