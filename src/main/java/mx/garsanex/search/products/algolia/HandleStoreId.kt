/*
 * Routes the store id result: success passes the id string on, and an error passes its exception
 * to getStoreIdError.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.core.flow.Result

internal fun ProductsViewModel.handleStoreId(result: Result<String>) {
    when (result) {
        is Result.Success -> getStoreIdSuccess(result.data)
        is Result.Error -> getStoreIdError(result.exception)
    }
}
