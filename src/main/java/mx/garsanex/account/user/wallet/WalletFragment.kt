/*
 * Shows the user's wallet as a balance card, a header and a list of transactions by month. On view
 * creation it injects dependencies, sets up the toolbar, subscribes to the WalletViewModel's
 * config-rule, wallet-state and URL streams and to the session-expiry event, and attaches the
 * adapter. It then asks the ViewModel for config rules and the wallet. Each UserWalletUiModel sets
 * the progress bar and separately drives success or error rendering, where errors become inline
 * messages, a session close or a snackbar.
 */
package mx.garsanex.account.user.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentWalletBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.WalletConfigRules
import mx.garsanex.storage.account.wallet.domain.WalletTransactionByMonth
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.wallet.WalletBalanceUi

class WalletFragment : Fragment(R.layout.fragment_wallet) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var walletViewModel: WalletViewModel

    /**
     * Binds lazily through requireView(), so it can only be read once the view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding { FragmentWalletBinding.bind(requireView()) }

    private val walletTransactionMonthAdapter: WalletTransactionMonthAdapter by lazy {
        WalletTransactionMonthAdapter()
    }

    /**
     * The injected factory is only read on first access, which happens in initObservers after
     * initDagger has filled it.
     */
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the steps below read the lateinit walletViewModel and factory,
        // and reading them unset throws.
        initDagger()
        initSupportActionBar()
        // Observers are registered before the emit and fetch calls below, so their results reach
        // the UI handlers.
        initObservers()
        initRecyclerView()
        walletViewModel.emitConfigRules()
        walletViewModel.fetchUserWallet()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.walletToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveDataObserve(walletViewModel.accountConfigRulesUiModelState) {
            it?.run {
                accountConfigurationUi(this)
            }
        }
        liveDataObserve(walletViewModel.walletConfigRulesUiModelState) {
            it?.run {
                walletConfigurationUi(this)
            }
        }
        liveDataObserve(walletViewModel.userWalletUiModelState) {
            it?.run {
                userWalletUi(this)
            }
        }
        liveEventObserve(walletViewModel.openUrl) {
            openChromeIntent(it)
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun accountConfigurationUi(accountConfigRules: AccountConfigRules) {
        binding.walletToolbar.title = getString(accountConfigRules.walletBalanceText)
    }

    private fun walletConfigurationUi(walletConfigRules: WalletConfigRules) {
        binding.historyBalanceTextview.setText(walletConfigRules.walletTransactionsHeader)
    }

    private fun initRecyclerView() {
        binding.transactionsMonthRecycler.adapter = walletTransactionMonthAdapter
    }

    /**
     * One model can carry progress, data and an exception, and each part is applied on its own, so
     * a null part leaves its views as they were.
     */
    private fun userWalletUi(userWalletUiModel: UserWalletUiModel) {
        binding.transactionsProgressBar.hideOrShow(userWalletUiModel.showProgress)
        userWalletUiModel.userWalletUi?.run { userWalletUiSuccess(this) }
        userWalletUiModel.exception?.run { userWalletUiError(this) }
    }

    private fun userWalletUiSuccess(userWalletUi: UserWalletUi) {
        setWalletBalance(userWalletUi.walletBalanceUi)
        setWalletTransactions(userWalletUi.walletTransactions)
    }

    private fun setWalletBalance(walletBalanceUi: WalletBalanceUi) {
        binding.walletBalanceView.show(walletBalanceUi)
        // Replaced on every successful load. A learn-more tap goes through the ViewModel, and URLs
        // it emits on openUrl are opened by openChromeIntent.
        binding.walletBalanceView.onLearnMoreListener = {
            walletViewModel.openURLChrome(it)
        }
        binding.walletBalanceView.visible()
    }

    private fun setWalletTransactions(
        walletTransactions: List<WalletTransactionByMonth>
    ) {
        // An empty list changes nothing: the adapter keeps its previous items and the header and
        // recycler keep their current visibility.
        if (walletTransactions.isNotEmpty()) {
            walletTransactionMonthAdapter.set(walletTransactions)
            binding.historyBalanceTextview.visible()
            binding.transactionsMonthRecycler.visible()
        }
    }

    /**
     * The ConnectionNetwork case is tested before the broader ApolloRequestException case, so it
     * gets the connection message and not the generic one.
     */
    private fun userWalletUiError(exception: Exception) = when (exception) {
        is ApolloRequestException.ConnectionNetwork -> {
            binding.messageView.showConnectionError()
        }
        is ApolloRequestException -> {
            binding.messageView.showGenericError()
        }
        is ExpiredAuthToken -> {
            // No message is shown here; the dialog comes from the closeSessionUiState observer set
            // up in initObservers.
            sessionExpiredViewModel.closeSession()
        }
        else -> {
            // Any other exception falls back to a snackbar with its message, which may be null.
            snackbar(exception.message).showError()
        }
    }

    private fun openChromeIntent(url: String) {
        // requireActivity throws if the fragment is detached when the URL event arrives.
        requireActivity().urlChromeIntent(url)
    }

    companion object {

        fun newInstance() = WalletFragment()
    }
}
