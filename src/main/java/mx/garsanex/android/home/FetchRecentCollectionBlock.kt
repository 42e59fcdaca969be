/*
 * Hands the result of a recent-collection fetch to the home view model, reporting only the
 * exception on error.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.toRecentSection

private class FetchRecentCollectionBlock(
    private val result: Result<ProductCollection>,
    private val viewModel: HomeViewModel,
    private val orderDate: String
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                viewModel.fetchRecentCollectionError(result.exception)
            }
            is Result.Success -> {
                // orderDate is used only here, as the argument to toRecentSection when the fetched
                // collection is turned into a section.
                viewModel.fetchRecentCollectionSuccess(result.data.toRecentSection(orderDate))
            }
        }
    }
}
