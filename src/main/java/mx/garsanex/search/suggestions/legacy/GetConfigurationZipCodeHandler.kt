/*
 * Reads the current zip code from the view model's location address use case.
 */
package mx.garsanex.search.suggestions.legacy

internal class GetConfigurationZipCodeHandler(private val viewModel: SuggestionsLegacyViewModel) {
    suspend fun handle(): String {
        return viewModel.locationAddressUseCase.getZipCode()
    }
}
