/*
 * Shows a refreshable list of countries, lets the user pick one, then saves that choice and opens
 * the next screen chosen by the view model. On view creation the fragment injects its dependencies
 * and wires observers, the list, pull-to-refresh and the continue button. It then asks the view
 * model for countries, passing the host intent's "store_default_country" flag and any deep link.
 * List state comes back through countryUiModelState, which drives the progress bar, the refresh
 * spinner, a blocking transaction dialog, the list rows and errors. Saving replies through
 * storeConfigurationUiModelState, whose SplashAction picks the activity to start.
 */
package mx.garsanex.android.configuration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentCountryBinding
import mx.garsanex.android.deeplink.DeepLinkValidator
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.splash.SplashAction
import mx.garsanex.android.transaction.TransactionInProgressDialogFragment
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CountryFragment : Fragment(R.layout.fragment_country) {
    /**
     * Binds lazily through requireView, so it must only be read after the view exists.
     */
    private val binding by viewBinding { FragmentCountryBinding.bind(requireView()) }

    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<CountryViewModel>
    @Inject lateinit var deepLinkValidator: DeepLinkValidator

    /**
     * The factory lambda runs on first access, so countryViewModel must not be touched before
     * initDagger fills viewModelProviderFactory.
     */
    private val countryViewModel: CountryViewModel by viewModels { viewModelProviderFactory }

    private val countriesAdapter by lazy {
        CountriesAdapter()
    }

    /**
     * One dialog instance is reused for every state, which is why showTransactionProgressDialog
     * checks isAdded before showing or dismissing.
     */
    private val transactionInProgressDialogFragment by lazy {
        TransactionInProgressDialogFragment.newInstance(R.string.country_setup_default_message)
    }

    /**
     * Order matters: injection must come before anything reads countryViewModel or
     * deepLinkValidator, and observers are registered before getCountries so the first state
     * emitted is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger()
        initObservers()
        initRecyclerView()
        initRefresh()
        initAdapter()
        initUi()
        countryViewModel.getCountries(isStoreDefaultCountry(), deepLink = deepLinkValidator.getDeepLink())
    }

    private fun initObservers() {
        // Null states are skipped; non-null ones go to countryUi.
        liveDataObserve(countryViewModel.countryUiModelState) { it?.let(::countryUi) }
        // Saving results arrive on a separate stream from the country list and go to
        // storeCountryUi.
        liveEventObserve(countryViewModel.storeConfigurationUiModelState, ::storeCountryUi)
    }

    private fun initRecyclerView() {
        binding.countryRecycler.adapter = countriesAdapter
        binding.countryRecycler.addDividerItemDecoration()
    }

    private fun initRefresh() {
        binding.countryRefresh.refreshListener {
            // Repeats the initial load but passes true as the second argument, which the initial
            // call in onViewCreated leaves unset.
            countryViewModel.getCountries(isStoreDefaultCountry(), true, deepLinkValidator.getDeepLink())
        }
    }

    private fun initAdapter() {
        // Picking a row enables the continue button and records only the country code in the view
        // model.
        countriesAdapter.onCountryListListener = {
            binding.continueButton.isEnabled = true
            countryViewModel.selectCountry(it.countryCode)
        }
    }

    private fun initUi() {
        binding.continueButton.setOnSingleClickListener {
            // Saves whatever country was last passed to selectCountry; the outcome arrives through
            // storeConfigurationUiModelState.
            countryViewModel.storeConfiguration(deepLinkValidator.getDeepLink())
        }
    }

    private fun isStoreDefaultCountry(): Boolean {
        // Reads the flag from the host activity's intent, falling back through orDefault when the
        // intent is null.
        return requireActivity().intent?.getBoolean("store_default_country").orDefault()
    }

    /**
     * Progress is applied for every state. Rows are only replaced when the list is non-empty, so a
     * failed refresh with no countries keeps the old rows, and countryError then shows a snackbar
     * rather than the message view.
     */
    private fun countryUi(countryUiModelState: CountryUiModelState) {
        countryUiProgress(
            countryUiModelState.showProgress,
            countryUiModelState.showTransactionProgress,
            countryUiModelState.isRefresh
        )
        if (countryUiModelState.countries.isNotEmpty()) {
            countrySuccess(countryUiModelState.countries)
        }
        countryUiModelState.exception?.let(::countryError)
    }

    private fun countryUiProgress(
        showProgress: Boolean,
        showTransactionProgress: Boolean,
        isRefresh: Boolean
    ) {
        binding.countryProgressBar.hideOrShow(showProgress)
        binding.countryRefresh.isRefreshing = isRefresh

        showTransactionProgressDialog(showTransactionProgress)
    }


    /**
     * showNow adds the dialog immediately, so isAdded is already true for the next state and the
     * dialog is not shown twice. dismissAllowingStateLoss lets it close even after the fragment's
     * state has been saved.
     */
    private fun showTransactionProgressDialog(show: Boolean) {
        val transactionInProgressDialogFragmentTag = "TransactionInProgressDialogFragment"
        if (show) {
            if (!transactionInProgressDialogFragment.isAdded) {
                transactionInProgressDialogFragment
                    .showNow(
                        childFragmentManager,
                        transactionInProgressDialogFragmentTag
                    )
            }
        } else {
            if (transactionInProgressDialogFragment.isAdded) {
                transactionInProgressDialogFragment
                    .dismissAllowingStateLoss()
            }
        }
    }

    private fun countrySuccess(countries: List<CountryUi>) {
        binding.messageView.hide()
        binding.countryRecycler.visible()
        countriesAdapter.set(countries)
        binding.continueButton.visible()
    }

    private fun countryError(exception: Exception) {
        // The error style depends on whether any rows are shown: a full-screen message when the
        // list is empty, a snackbar over existing rows otherwise.
        if (countriesAdapter.isEmpty()) {
            showErrorMessageView(exception)
        } else {
            showErrorSnackBar(exception)
        }
    }

    /**
     * Clearing the adapter makes later errors take this full-screen path too. The when uses the
     * first matching branch, so the connection case has to stay above the broader
     * ApolloRequestException case. Other exceptions hide the list and only raise a snackbar with
     * their message.
     */
    private fun showErrorMessageView(exception: Exception) {
        // HIDE CUSTOM COMPONENTS
        binding.countryRecycler.hide()
        countriesAdapter.clear()

        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Apollo failures show the exception's own error text. Anything else shows the fixed
     * country_error string.
     */
    private fun showErrorSnackBar(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            else -> snackbar(R.string.country_error).showError()
        }
    }

    /**
     * The navigation action and the error flag are checked independently, so a state carrying both
     * navigates and also shows the snackbar.
     */
    private fun storeCountryUi(storeConfigurationUiModelState: StoreConfigurationUiModelState) {
        storeConfigurationUiModelState.splashAction?.let { storeCountryUiSuccess(it) }
        if (storeConfigurationUiModelState.showError) {
            storeCountryUiError()
        }
    }

    private fun storeCountryUiSuccess(splashAction: SplashAction) {
        // Every branch starts an activity, and unlisted actions fall back to HomeActivity. Only
        // OnBoarding and ZipCode pass the deep link on through intentDeepLink. Product,
        // LoyaltyClub and Vouchers all open Navigator.Home and differ only in their
        // home_entry_point_key extra.
        when (splashAction) {
            is SplashAction.OpenOnBoarding -> {
                clearIntentTo(Navigator.OnBoarding)
                    .putExtra("message_onboarding", splashAction.message)
                    .putExtra("video_url", splashAction.videoUrl)
                    .intentDeepLink(requireActivity())
                    .navigateTo()
            }
            is SplashAction.Home -> {
                HomeActivity.createClearIntent(requireContext())
                    .navigateTo()
            }
            is SplashAction.Login -> {
                // Opens authentication with a referral entry point and the referral code carried
                // by the action.
                clearIntentTo(Navigator.Auth)
                    .putExtra("auth_entry_point_key", "auth_entry_referral")
                    .putExtra("auth_entry_referral_code_key", splashAction.referralCode)
                    .navigateTo()
            }
            is SplashAction.ZipCode -> {
                // The true argument is passed to ZipCodeActivity's clear-intent builder alongside
                // the context.
                ZipCodeActivity
                    .createClearIntent(requireContext(), true)
                    .intentDeepLink(requireActivity())
                    .navigateTo()
            }
            is SplashAction.Orders -> {
                clearIntentTo(Navigator.Orders)
                    .navigateTo()
            }
            is SplashAction.Collection -> {
                clearIntentTo(Navigator.Collection)
                    .putExtra("collection_id", splashAction.id)
                    .navigateTo()
            }
            is SplashAction.Category -> {
                clearIntentTo(Navigator.CategoryTree)
                    .navigateTo()
            }
            is SplashAction.Product -> {
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_product")
                    .putExtra("home_product_id_extra", splashAction.id)
                    .navigateTo()
            }
            is SplashAction.Referrals -> {
                clearIntentTo(Navigator.Referrals)
                    .navigateTo()
            }
            is SplashAction.Wallet -> {
                clearIntentTo(Navigator.Wallet)
                    .navigateTo()
            }
            is SplashAction.LoyaltyClub -> {
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_club_loyalty")
                    .navigateTo()
            }
            is SplashAction.Addresses -> {
                clearIntentTo(Navigator.Addresses)
                    .navigateTo()
            }
            is SplashAction.Cart -> {
                clearIntentTo(Navigator.Cart)
                    .putExtra("source_extra", splashAction.source)
                    .navigateTo()
            }
            is SplashAction.Vouchers -> {
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_vouchers")
                    .navigateTo()
            }
            is SplashAction.Reschedule -> {
                clearIntentTo(Navigator.OrderDetail)
                    .putExtra("order_id", splashAction.orderId)
                    .navigateTo()
            }
            else -> {
                HomeActivity.createClearIntent(requireContext())
                    .navigateTo()
            }
        }
    }

    /**
     * Lets each branch above end in one chain that starts the built intent from this fragment.
     */
    private fun Intent.navigateTo() {
        startActivity(this)
    }

    private fun storeCountryUiError() {
        snackbar(R.string.country_error).showError()
    }


    /**
     * newInstance takes no arguments. Its only input, the default-country flag, is read from the
     * host activity's intent instead of fragment arguments.
     */
    companion object {
        fun newInstance(): CountryFragment {
            return CountryFragment()
        }
    }
}
