/*
 * Sends a fetched cart result to the metadata success handler with the cart, or to the error
 * handler with only its exception.
 */
package mx.garsanex.android.home

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

private fun HomeViewModel.updateRemoteCartMetadata(result: Result<Cart>) {
    when (result) {
        is Result.Success -> getRemoteCartMetadataSuccess(result.value)
        is Result.Error -> getRemoteCartMetadataError(result.exception)
    }
}
