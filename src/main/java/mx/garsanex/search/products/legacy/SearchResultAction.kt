/*
 * Holds a search result and, when invoked, hands it to the view model's success or error handler.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.search.domain.SearchResult

internal class SearchResultAction(
    private val result: Result<SearchResult>,
    private val model: ProductsLegacyViewModel,
    private val entryPoint: OpenProductsEntryPoint,
    private val isRefresh: Boolean
) {

    operator fun invoke() {
        // On error only the exception is passed on, and entryPoint and isRefresh are not used.
        when (result) {
            is Result.Success -> model.searchSuccess(result.data, entryPoint, isRefresh)
            is Result.Error -> model.searchError(result.exception)
        }
    }
}
