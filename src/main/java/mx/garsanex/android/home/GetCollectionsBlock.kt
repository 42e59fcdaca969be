/*
 * Sends the collections result to the home view model and carries the refresh flag through on both
 * outcomes.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.CollectionType

private class GetCollectionsBlock(
    private val result: Result<List<CollectionType>>,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                // Unlike most blocks here, it passes the whole Result.Error instead of only its
                // exception.
                viewModel.collectionsError(result, refresh = refresh)
            }
            is Result.Success -> {
                viewModel.collectionsSuccess(result.data, refresh)
            }
        }
    }
}
