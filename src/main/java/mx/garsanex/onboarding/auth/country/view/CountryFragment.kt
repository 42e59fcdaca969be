/*
 * Bottom-sheet dialog that hosts the Compose country picker, forced open in the expanded state.
 * onCreate injects dependencies, then starts loading countries. onCreateView builds the themed
 * screen on the same view model. onViewCreated locks the sheet and subscribes to navigation
 * events.
 */
package mx.garsanex.onboarding.auth.country.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import javax.inject.Inject
import mx.garsanex.compose.BottomSheetSurface
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.onboarding.auth.country.ui.CountryScreen
import mx.garsanex.onboarding.auth.country.view.data.CountryNavigation
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel
import mx.garsanex.onboarding.di.initDagger
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.views.BottomSheetExpandedDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CountryFragment : BottomSheetExpandedDialogFragment() {

    /**
     * Must be set by initDagger before countriesViewModel is first read.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CountriesViewModel>

    /**
     * Lazy, so the factory is only read on first access, which is in onCreate after injection.
     */
    val countriesViewModel by viewModels<CountriesViewModel> {
        viewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        JustoTheme {
            BottomSheetSurface {
                CountryScreen(countriesViewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DialogFragment creates the dialog before the view, so it already exists here.
        val dialog = (this.dialog as BottomSheetDialog)
        val behavior = dialog.behavior
        // The sheet opens fully expanded, skips the collapsed state when hidden, and cannot be
        // swiped.
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
        this.initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, because reading the view model reads the
        // factory.
        this.initDagger()
        // Loading starts before the view exists. The screen picks up the latest state whenever it
        // starts collecting.
        countriesViewModel.getCountries(storeDefaultCountry = false)
    }

    private fun initObservers() {
        liveEventObserve(countriesViewModel.countryNavigationState) { navigation ->
            this.countryNavigation(navigation)
        }
    }

    private fun countryNavigation(countryNavigation: CountryNavigation) {
        // Back closes this dialog and is the only navigation case handled.
        when (countryNavigation) {
            is CountryNavigation.Back -> this.dismiss()
        }
    }
}
