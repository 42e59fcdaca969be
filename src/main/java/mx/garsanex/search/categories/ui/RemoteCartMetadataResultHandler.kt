/*
 * Passes a remote cart lookup outcome to the view model, handing the Cart to the success callback
 * and the exception to the error callback, with no mapping.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class RemoteCartMetadataResultHandler(
    private val result: Result<Cart>,
    private val model: CategoryTreeViewModel
) {
    suspend fun run() {
        when (result) {
            is Result.Success -> model.getRemoteCartMetadataSuccess(result.value)
            is Result.Error -> model.getRemoteCartMetadataError(result.exception)
        }
    }
}
