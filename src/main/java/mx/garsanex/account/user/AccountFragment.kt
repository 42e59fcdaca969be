/*
 * Runs the account screen. It injects its dependencies, sets up the toolbar, menu and options
 * list, asks AccountViewModel for the menu and account data, and renders the results through
 * LiveData observers. The menu item, option rows and wallet tap all go back through
 * accountViewModel.navigateTo, and the AccountActionUiModel event that comes back decides whether
 * to open a support link, a browser URL or another activity. Web orders take a detour:
 * WebViewViewModel is asked for a WebViewContext, and only when that context is observed is the
 * web view module initialized and launched. Expired auth tokens close the session through
 * SessionExpiredViewModel, whose event opens the session-expired dialog.
 */
package mx.garsanex.account.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentAccountBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.orders.OrdersActivity
import mx.garsanex.account.user.payment.PaymentMethodsActivity
import mx.garsanex.account.user.places.PlacesActivity
import mx.garsanex.account.user.referrals.ReferralsActivity
import mx.garsanex.account.user.settings.SettingsActivity
import mx.garsanex.account.user.wallet.WalletActivity
import mx.garsanex.android.home.CustomerSupportUiModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.webview.WebViewDestination
import mx.garsanex.android.webview.WebViewViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.styling.extension.addMenu
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.hideOrShowTitleEnabled
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.account.AccountLoyaltyUi
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceUi
import mx.garsanex.webviewmodule.di.WebViewModuleInjector
import mx.garsanex.webviewmodule.shared.WebViewModule
import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.models.WebViewContext

class AccountFragment : Fragment(R.layout.fragment_account) {

    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<AccountViewModel>
    @Inject lateinit var webViewViewModelProviderFactory: ViewModelProviderFactory<WebViewViewModel>

    /**
     * Built from requireView(), so reading it before the view exists throws.
     */
    private val binding by viewBinding { FragmentAccountBinding.bind(requireView()) }
    /**
     * Each factory lambda reads a lateinit injected field on first access, so initDagger must run
     * before any of these view models is touched.
     */
    private val accountViewModel by viewModels<AccountViewModel>{ viewModelProviderFactory }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel>{ sessionExpiredViewModelProviderFactory }
    private val webViewViewModel by viewModels<WebViewViewModel>{ webViewViewModelProviderFactory }
    /**
     * The adapter is scoped to the fragment rather than the view, so the same instance is reused
     * when the view is recreated.
     */
    private val accountOptionsAdapter by lazy { AccountOptionsAdapter() }

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the later init steps touch the view models, whose factories
        // need the injected fields.
        initDagger()
        initSupportActionBar()
        initMenu()
        initObservers()
        initAdapter()
        initRecycler()
        // Observers are already registered here, so the menu and account results from these
        // requests reach accountMenuUi and accountUi.
        accountViewModel.getAccountMenu()
        accountViewModel.fetchAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its callbacks are detached here. initAdapter sets the
        // option listener again on the next onViewCreated.
        accountOptionsAdapter.removeListeners()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.accountToolbar)
        // The home icon is optional, but the title is enabled unconditionally below.
        if (shouldShowHome()) {
            supportActionBar()?.displayHomeIcon()
        }
        supportActionBar()?.hideOrShowTitleEnabled(true)
    }

    private fun initMenu() {
        addMenu(R.menu.menu_my_account_fragment) {
            // Only the update item is handled; taps on any other menu item are ignored.
            if (it.itemId == R.id.activity_main_update_menu_item) {
                accountViewModel.navigateTo(AccountActions.OpenEditAccount)
            }
        }
    }

    private fun initObservers() {
        // Null emissions are skipped, so the UI keeps its last rendered state.
        liveDataObserve(accountViewModel.accountUiModelState) { it?.also { accountUi(it) } }
        liveDataObserve(accountViewModel.accountMenuUiState) { it?.also { accountMenuUi(it) } }
        liveEventObserve(accountViewModel.navigateToAccountActionUiEvent) { navigateTo(it) }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
        // Emission of a context is what actually launches the web orders screen;
        // startOrdersActivityWeb only requests it.
        liveDataObserve(webViewViewModel.getWebviewContext()) { it?.also { navigateOrdersActivityWeb(it) } }
    }

    private fun initAdapter() {
        accountOptionsAdapter.onAccountOptionListener = {
            accountViewModel.navigateTo(it.accountAction)
        }
    }

    private fun initRecycler() {
        binding.accountOptionsRecycler.run {
            adapter = accountOptionsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Progress visibility is applied on every emission. Loyalty data and an exception are checked
     * independently, so one model carrying both renders the data and also reports the error.
     */
    private fun accountUi(accountUiModel: AccountUiModel) {
        binding.accountProgressBar.hideOrShow(accountUiModel.showProgress)
        if (accountUiModel.accountLoyaltyUi != null) { accountUiSuccess(accountUiModel.accountLoyaltyUi) }
        if (accountUiModel.exception != null) { accountUiError(accountUiModel.exception) }
    }

    private fun accountUiSuccess(accountLoyaltyUi: AccountLoyaltyUi) {
        binding.accountLoyaltyView.setAccountLoyaltyUi(accountLoyaltyUi)
        binding.accountLoyaltyView.visible()
        setLoyaltyBalanceUi(accountLoyaltyUi.loyaltyBalanceUi)
    }

    private fun setLoyaltyBalanceUi(loyaltyBalanceUi: LoyaltyBalanceUi) {
        binding.accountLoyaltyBalanceView.visible()
        binding.accountLoyaltyBalanceView.setLoyaltyBalanceAmount(loyaltyBalanceUi)
        // The listener is replaced on each successful emission, so only one wallet callback is
        // active at a time.
        binding.accountLoyaltyBalanceView.onLoyaltyClubWalletListener = {
            accountViewModel.navigateTo(AccountActions.OpenMyWallet) }
    }

    /**
     * An ApolloRequestException shows its own error text, and an ExpiredAuthToken closes the
     * session with no snackbar. Any other exception falls back to the generic account error
     * string.
     */
    private fun accountUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(mx.garsanex.styling.R.string.error_account).showError()
        }
    }

    private fun accountMenuUi(accountMenu: List<AccountMenu>) {
        accountOptionsAdapter.set(accountMenu)
    }

    /**
     * The three fields are not exclusive. A model with several set runs each one in turn: support,
     * then URL, then account section.
     */
    private fun navigateTo(accountActionUiModel: AccountActionUiModel) {
        if(accountActionUiModel.customerSupportUiModel != null) {
            customerSupportUi(accountActionUiModel.customerSupportUiModel)
        }
        if(accountActionUiModel.url != null) {
            openChromeIntent(accountActionUiModel.url)
        }
        if(accountActionUiModel.accountActions != null) {
            openAccountSection(accountActionUiModel.accountActions)
        }
    }

    /**
     * As with accountUi, a model holding both a URL and an error opens the link and also shows the
     * error.
     */
    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        if(customerSupportUi.supportContactURL != null) {
            customerSupportSuccess(customerSupportUi.supportContactURL)
        }
        if(customerSupportUi.error != null) {
            customerSupportUiError(customerSupportUi.error)
        }
    }

    /**
     * A null URI yields null and opens nothing; otherwise the link is opened from the fragment's
     * context.
     */
    private fun customerSupportSuccess(supportContactUri: String?) = supportContactUri?.run {
        requireContext().urlChromeIntent(this@run)
    }

    /**
     * Non-Apollo errors show the exception's message, which may be null. A null exception does
     * nothing.
     */
    private fun customerSupportUiError(exception: Exception?) = exception?.run {
        when (this) {
            is ApolloRequestException -> snackbar(this.error).showError()
            else -> snackbar(this.message).showError()
        }
    }

    /**
     * Unlike customerSupportUi, this launches from the hosting activity.
     */
    private fun openChromeIntent(url: String) {
        requireActivity().urlChromeIntent(url)
    }

    /**
     * Native sections start their own activities, while OpenMyOrdersV2 goes through the web view
     * flow. Any other AccountActions value throws UnsupportedOperationException.
     */
    private fun openAccountSection(accountActions: AccountActions) {
        when (accountActions) {
            AccountActions.OpenEditAccount -> startActivity(intentTo(Navigator.EditAccount))
            AccountActions.OpenMyWallet -> startActivity(WalletActivity.createIntent(requireContext()))
            AccountActions.OpenMyOrders -> startActivity(OrdersActivity.createIntent(requireContext()))
            AccountActions.OpenMyAddress -> startActivity(PlacesActivity.createIntent(requireContext()))
            AccountActions.OpenMyPaymentMethods -> startActivity(PaymentMethodsActivity.createIntent(requireContext()))
            AccountActions.OpenReferrals -> startActivity(ReferralsActivity.createIntent(requireContext()))
            AccountActions.OpenSettings -> startActivity(SettingsActivity.createIntent(requireContext()))
            AccountActions.OpenMyOrdersV2 -> startOrdersActivityWeb()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Only asks the view model for a destination context; the observer in initObservers does the
     * launch.
     */
    private fun startOrdersActivityWeb() {
        webViewViewModel.openWebView(WebViewDestination.Orders)
    }

    private fun navigateOrdersActivityWeb(webViewContext: WebViewContext) {
        // The injector is given the view model as the presenter along with the context before
        // WebViewModule.instance starts its activity. That order has to hold so the module has its
        // presenter and context when the activity starts.
        WebViewModuleInjector.initialize(webViewViewModel as WebViewPresenter, webViewContext)
        WebViewModule.instance.startActivity(requireContext())
    }

    // Home icon is shown only when the hosting activity was started with this flag
    private fun shouldShowHome() = requireActivity().intent.getBoolean("should_show_home").orDefault()
}
