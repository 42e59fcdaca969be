/*
 * Routes one complementary-collection result to the view model, tagging both outcomes with the
 * same list position.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.ComplementaryCollection
import mx.garsanex.search.search.searchResult.data.toComplementaryProducts

internal class FetchComplementaryProductsResult(
    private val complementaryProducts: Result<ComplementaryCollection>,
    private val viewModel: SearchViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        // The `when` covers only the Success and Error cases.
        when (complementaryProducts) {
            is Result.Success -> {
                // The position is used twice: once by the mapper when building the products, and
                // once so the callback knows which slot they belong to.
                viewModel.fetchComplementaryProductsSuccess(
                    complementaryProducts.value.toComplementaryProducts(position),
                    position
                )
            }

            is Result.Error -> {
                viewModel.fetchComplementaryProductsError(complementaryProducts.exception, position)
            }
        }
    }
}
