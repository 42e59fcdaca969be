/*
 * Renders the country list from the view model's state and sends the chosen country's code back to
 * it.
 */
package mx.garsanex.onboarding.auth.country.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel
import mx.garsanex.onboarding.auth.ui.Countries

@Composable
fun CountryScreen(
    model: CountriesViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and the StateFlow's latest value is
    // shown on resume.
    val uiState by model.countryUiModelState.collectAsStateWithLifecycle()
    // The view model gets only the country code, not the whole item.
    Countries(
        countryUiModelState = uiState,
        onSelectedCountry = { country ->
            model.selectCountry(country.countryCode)
        }
    )
}
