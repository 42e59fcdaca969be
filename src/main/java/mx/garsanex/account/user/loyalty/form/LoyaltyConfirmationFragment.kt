/*
 * Shows the loyalty-club confirmation screen. Once the view exists it injects dependencies,
 * subscribes to two view-model events, wires the confirm button and then asks the view model for
 * configuration. The configuration event sets the logo, member text and button label from resource
 * ids in LoyaltyConfigurationRules. A button tap goes through the view model, whose openClubJusto
 * event then starts Home with an entry-point extra.
 */
package mx.garsanex.account.user.loyalty.form

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentLoyaltyConfirmationBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding

class LoyaltyConfirmationFragment : Fragment(R.layout.fragment_loyalty_confirmation) {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<LoyaltyFormViewModel>

    private val binding by viewBinding { FragmentLoyaltyConfirmationBinding.bind(requireView()) }
    private val loyaltyFormViewModel: LoyaltyFormViewModel by viewModels { viewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before anything reads loyaltyFormViewModel, since the lazy viewModels
        // delegate reads the lateinit factory on first access and throws while it is unset.
        initDagger()
        initObservers()
        initUi()
        // This is requested only after the observers are registered, so the resulting event
        // reaches loyaltyFormConfigRulesUi.
        loyaltyFormViewModel.getConfiguration()
    }

    private fun initObservers() {
        liveEventObserve(loyaltyFormViewModel.loyaltyFormConfigRulesUiModelState) { loyaltyFormConfigRulesUi(it.loyaltyConfigurationRules) }
        liveEventObserve(loyaltyFormViewModel.openClubJusto) { openClubJusto() }
    }

    private fun initUi() {
        // The tap does not navigate by itself; the view model emits openClubJusto, which the
        // observer turns into navigation.
        binding.confirmButton.setOnSingleClickListener {
            loyaltyFormViewModel.openClubJusto()
        }
    }

    private fun loyaltyFormConfigRulesUi(config: LoyaltyConfigurationRules) {
        binding.logoLoyalty.setImageResource(config.loyaltyFormLogo)
        binding.memberLoyaltyTextview.setText(config.loyaltyClubMember)
        binding.confirmButton.setText(config.loyaltyClubConfirm)
    }

    private fun openClubJusto() {
        // The extra key and value are bare string literals, so the receiving screen must read
        // exactly this key.
        startActivity(
            clearIntentTo(Navigator.Home).putExtra(
                "home_entry_point_key",
                "home_entry_club_loyalty"
            )
        )
    }

    companion object {
        val name: String = LoyaltyConfirmationFragment::class.java.name

        fun newInstance() = LoyaltyConfirmationFragment()
    }
}
