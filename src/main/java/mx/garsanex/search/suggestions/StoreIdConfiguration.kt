/*
 * Returns the view model's use-case Result for the zip code's store id, which may be null.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.core.flow.Result

internal class StoreIdConfiguration(
    private val viewModel: SuggestionsViewModel
) {

    suspend operator fun invoke(): Result<String?> {
        return viewModel.getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
    }
}
