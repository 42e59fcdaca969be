/*
 * Renders the onboarding sign-in screen as a Material 3 BottomSheetScaffold, with AuthAsContent as
 * the main body and a sheet that shows either a country picker or more sign-in options. A
 * remembered string key chooses the sheet's content. The Country and More clicks set that key and
 * then expand the sheet in a coroutine. Google loading, availability, country and terms state are
 * collected from OnBoardingViewModel flows, while the country picker's result arrives through
 * CountriesViewModel LiveData and is handled by OnCountryAction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.onboarding.auth.authAs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel
import mx.garsanex.onboarding.auth.country.view.data.CountryNavigation
import mx.garsanex.onboarding.auth.country.ui.CountryScreen
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel
import mx.garsanex.onboarding.auth.options.ui.AuthBottomSheetScreen
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel
import mx.garsanex.onboarding.auth.ui.AuthAsContent

/**
 * Keys compared by the when in the sheet content; any other value, including the initial empty
 * string, renders an empty sheet.
 */
private const val COUNTRY_SHEET_CONTENT = "country"
private const val MORE_SHEET_CONTENT = "more"

@Composable
fun OnBoardingScreen(
    onBoardingViewModel: OnBoardingViewModel = viewModel(),
    authMoreViewModel: AuthMoreViewModel = viewModel(),
    countriesViewModel: CountriesViewModel = viewModel(),
    onFacebookListener: () -> Unit,
    onTermsAndConditionsClick: (termsUrl: String) -> Unit,
) {
    // The sheet starts Hidden and is later hidden again by OnCountryAction, so the hidden state
    // must not be skipped.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    // Makes the scaffold state the receiver, so it can be passed on as this or this@with by the
    // lambdas below.
    with(
        rememberBottomSheetScaffoldState(
            bottomSheetState = bottomSheetState
        )
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Starts empty, so the sheet has no content until a click picks one.
        var currentBottomSheetContent by remember { mutableStateOf("") }
        val currentCountryState = onBoardingViewModel.currentCountryState.collectAsStateWithLifecycle()
        val isLoadingGoogle = onBoardingViewModel.googleLoginIsloading.collectAsStateWithLifecycle()
        val isEnabledGoogle = onBoardingViewModel.isGoogleAvailable.collectAsStateWithLifecycle()
        val countryNavigationObserver = countriesViewModel.countryNavigationState.observeAsState()
        // Anything that is not a CountryNavigation, or no value yet, becomes null, which
        // OnCountryAction ignores.
        val detail = countryNavigationObserver.value?.peek() as? CountryNavigation
        val termsAndConditionsState = onBoardingViewModel.termsAndConditionsUiModelState.collectAsStateWithLifecycle()

        BottomSheetScaffold(
            sheetContent = {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                ) {
                    // Selects the sheet body from the key set by the click handlers just before
                    // the sheet expands.
                    when (currentBottomSheetContent) {
                        COUNTRY_SHEET_CONTENT -> {
                            countriesViewModel.getCountries(storeDefaultCountry = false)
                            CountryScreen(countriesViewModel)
                        }

                        MORE_SHEET_CONTENT -> AuthBottomSheetScreen(
                            authMoreViewModel,
                            onFacebookListener
                        )
                    }
                }
            },
            scaffoldState = this,
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    // Mixes positional and named arguments, so the positional ones must keep their
                    // current order to match AuthAsContent's parameters.
                    AuthAsContent(
                        onCountryClick = {
                            currentBottomSheetContent = COUNTRY_SHEET_CONTENT
                            onCountryClickAction(coroutineScope, this@with)
                        },
                        onGoogleClick = onBoardingViewModel::handleGoogleAuth,
                        onMoreClick = {
                            currentBottomSheetContent = MORE_SHEET_CONTENT
                            onMoreClickAction(coroutineScope, this@with)
                        },
                        onTermsAndConditionsClick,
                        isLoadingGoogle.value,
                        showGoogleButton = isEnabledGoogle.value,
                        termsAndConditionsState.value,
                        bottomSheetScaffoldState = this@with,
                        country = currentCountryState.value
                    )
                }
            }
        )
        // Runs alongside the scaffold so it can react to a country chosen inside the sheet.
        OnCountryAction(
            detail,
            onBoardingViewModel = onBoardingViewModel,
            bottomSheetScaffoldState = this
        )
    }
}

/**
 * expand() suspends until the sheet animation settles, so it runs in a coroutine launched from the
 * caller's composition scope.
 */
private fun onCountryClickAction(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}

/**
 * Same as onCountryClickAction; the More handler sets a different content key before calling it.
 */
private fun onMoreClickAction(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}

@Composable
fun OnCountryAction(
    detail: CountryNavigation?,
    onBoardingViewModel: OnBoardingViewModel,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    // Restarts only when detail differs from its previous value, so an unchanged result is not
    // handled twice.
    LaunchedEffect(detail) {
        when (detail) {
            null -> {}
            is CountryNavigation.Back -> {
                // Stores the chosen country and requests the terms URLs before the sheet closes,
                // because hide() suspends until the animation finishes.
                onBoardingViewModel.setCountry(detail.countryName)
                onBoardingViewModel.getTermsAndConditionsUrls()
                bottomSheetScaffoldState.bottomSheetState.hide()
            }
        }
    }
}
