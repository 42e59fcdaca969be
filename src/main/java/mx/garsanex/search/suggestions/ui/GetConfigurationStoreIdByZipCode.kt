/*
 * Returns the store id for the zip code through the view model's use case.
 */
package mx.garsanex.search.suggestions.ui

import mx.garsanex.core.flow.Result

internal suspend fun SuggestionsViewModel.getConfigurationStoreIdByZipCode(): Result<String> {
    return getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
}
