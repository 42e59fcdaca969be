/*
 * Sends a fetched cart result back to the view model. On success the `Cart` goes to the success
 * callback; on error the exception goes to the error callback.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class GetRemoteCartMetadataResult(
    private val result: Result<Cart>,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        when (result) {
            is Result.Success -> viewModel.getRemoteCartMetadataSuccess(result.value)
            is Result.Error -> viewModel.getRemoteCartMetadataError(result.exception)
        }
    }
}
