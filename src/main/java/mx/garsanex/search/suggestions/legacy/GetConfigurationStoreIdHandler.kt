/*
 * Obtains the store id from the view model's zip-code use case and returns its result unchanged.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.core.flow.Result

internal class GetConfigurationStoreIdHandler(private val viewModel: SuggestionsLegacyViewModel) {
    suspend fun handle(): Result<String> {
        return viewModel.getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
    }
}
