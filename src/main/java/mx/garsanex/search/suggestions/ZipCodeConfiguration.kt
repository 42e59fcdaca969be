/*
 * Returns the view model's location use-case zip code, which may be null.
 */
package mx.garsanex.search.suggestions

internal class ZipCodeConfiguration(
    private val viewModel: SuggestionsViewModel
) {

    suspend operator fun invoke(): String? {
        return viewModel.locationAddressUseCase.getZipCode()
    }
}
