/*
 * Drives the loyalty club screen: once the view exists it injects dependencies, sets up the
 * toolbar, observers, adapters and pull-to-refresh, then asks the view model for configuration,
 * user flow and club data. Results come back as a LoyaltyClubUiModel event. Each non-null section
 * of that model fills a recycler adapter or custom view, and an exception is routed to an error
 * display or a session close. Clicks go to the view model, which answers with LoyaltyClubActions
 * events that start activities. The injected factories must be set before any view model is
 * touched, so initDagger has to run first.
 */
package mx.garsanex.android.loyalty

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentLoyaltyClubBinding
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.hideOrShowTitleEnabled
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubEligible
import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannerAdapter
import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannersUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitsAdapter
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitsUi
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterUi
import mx.garsanex.styling.widget.loyalty.questions.QuestionsAdapter
import mx.garsanex.styling.widget.loyalty.steps.LoyaltyStepUi
import mx.garsanex.styling.widget.loyalty.steps.LoyaltyStepsAdapter
import mx.garsanex.styling.widget.wallet.WalletBalanceUi
import androidx.fragment.app.Fragment

/**
 * Inflates fragment_loyalty_club through the Fragment constructor, so no onCreateView override is
 * needed.
 */
class LoyaltyClubFragment : Fragment(R.layout.fragment_loyalty_club) {

	companion object {
		fun newInstance() = LoyaltyClubFragment()
	}

	/**
	 * Filled by initDagger. The viewModels delegates call their factory lambdas on first access,
	 * so reading either view model before injection fails on an uninitialized lateinit.
	 */
	@Inject
	lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

	@Inject
	lateinit var viewModelProviderFactory: ViewModelProviderFactory<LoyaltyClubViewModel>

	/**
	 * Binds to requireView(), so it is only usable while the fragment has a view, from
	 * onViewCreated onward.
	 */
	private val binding: FragmentLoyaltyClubBinding by viewBinding { FragmentLoyaltyClubBinding.bind(requireView()) }
	private val loyaltyClubViewModel by viewModels<LoyaltyClubViewModel> { viewModelProviderFactory }
	private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }
	/**
	 * The adapters are created lazily once per fragment instance and then reused whenever
	 * initRecyclerView reattaches them.
	 */
	private val loyaltyStepsAdapter by lazy { LoyaltyStepsAdapter() }
	private val exclusiveLoyaltyBannerAdapter by lazy { ExclusiveLoyaltyBannerAdapter() }
	private val loyaltyClubBenefitsAdapter by lazy { LoyaltyClubBenefitsAdapter() }
	private val questionsAdapter by lazy { QuestionsAdapter() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Runs before every step below, because initObservers and the data requests read the view
		// models, which need the injected factories.
		initDagger()
		initSupportActionBar()
		// Observers are attached before the three requests below, so the view is already listening
		// when loading starts.
		initObservers()
		initAdapters()
		initRecyclerView()
		initUi()

		// Three separate requests. The first call to getLoyaltyClubData uses its default argument;
		// the refresh listener passes true instead.
		loyaltyClubViewModel.getConfiguration()
		loyaltyClubViewModel.getUserFlow()
		loyaltyClubViewModel.getLoyaltyClubData()
	}

	private fun initSupportActionBar() {
		setSupportActionBar(binding.loyaltyToolbar)
		supportActionBar()?.hideOrShowTitleEnabled(true)
	}

	private fun initObservers() {
		// A null rules value is ignored, so the toolbar keeps whatever title it already had.
		liveDataObserve(loyaltyClubViewModel.loyaltyConfigRulesUiModelState) { rules -> rules?.let { loyaltyConfigurationUi(it) } }
		liveEventObserve(loyaltyClubViewModel.loyaltyClubUiModelState, this::loyaltyClubUi)
		liveEventObserve(loyaltyClubViewModel.navigateToLoyaltyClubActions) { openLoyaltyClubAction(it) }
		
		// Any close-session event opens the expired-session dialog. loyaltyClubUiError's
		// ExpiredAuthToken branch is one path that leads here.
		liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
	}

	private fun initAdapters() {
		// A banner click hands its collection id and banner to the view model, which can reply
		// with an OpenCollection action.
		exclusiveLoyaltyBannerAdapter.onLoyaltyBannerListener = { collectionId, collectionBanner ->
			loyaltyClubViewModel.navigateToCollection(collectionId, collectionBanner)
		}
	}

	private fun initRecyclerView() {
		binding.stepsRecycler.adapter = loyaltyStepsAdapter
		binding.exclusiveBannerRecycler.adapter = exclusiveLoyaltyBannerAdapter
		binding.benefitsRecycler.adapter = loyaltyClubBenefitsAdapter
		binding.questionsRecycler.adapter = questionsAdapter
	}

	private fun initUi() {
		binding.loyaltyClubRefresh.refreshListener { loyaltyClubViewModel.getLoyaltyClubData(true) }
	}

	private fun loyaltyConfigurationUi(loyaltyConfigurationRules: LoyaltyConfigurationRules) {
		binding.loyaltyToolbar.setTitle(loyaltyConfigurationRules.loyaltyClubName)
	}

	/**
	 * Each section is applied independently, and a null section leaves the existing view
	 * untouched. Only the steps recycler and the join button are ever hidden again. For example, a
	 * model with showProgress true and an exception set shows the progress bar and the error
	 * together.
	 */
	private fun loyaltyClubUi(loyaltyClubUiModel: LoyaltyClubUiModel) {
		binding.loyaltyProgressBar.hideOrShow(loyaltyClubUiModel.showProgress)
		binding.loyaltyClubRefresh.setRefreshing(loyaltyClubUiModel.showRefresh)
		loyaltyClubUiModel.loyaltyOrderCounterUi?.let { loyaltyOrderCounterUiSuccess(it) }
		loyaltyClubUiModel.walletBalanceUi?.let { walletBalanceUiSuccess(it) }
		loyaltyClubUiModel.loyaltyStepsUi?.let { loyaltyStepsUiSuccess(it) }
		loyaltyClubUiModel.exclusiveLoyaltyBannersUi?.let { exclusiveLoyaltyBannersUiSuccess(it) }
		loyaltyClubUiModel.loyaltyClubBenefitsUi?.let { loyaltyClubBenefitsUiSuccess(it) }
		loyaltyClubUiModel.loyaltyQuestionsUi?.let { loyaltyQuestionsUiSuccess(it) }
		loyaltyClubUiModel.loyaltyJoinUi?.let { loyaltyJoinUiSuccess(it) }
		// The exception is handled last, after any content in the same model has been applied.
		loyaltyClubUiModel.exception?.let { loyaltyClubUiError(it) }
	}

	private fun loyaltyOrderCounterUiSuccess(loyaltyOrderCounterUi: LoyaltyOrderCounterUi) {
		binding.loyaltyOrderCounterView.setLoyaltyOrderCounterUi(loyaltyOrderCounterUi)
		// The listener is reassigned on every model. It leads to the same navigateToLoyaltyForm as
		// the join button.
		binding.loyaltyOrderCounterView.onActionButtonListener = { loyaltyClubViewModel.navigateToLoyaltyForm() }
		// This is the only place loyaltyContainer is made visible, so the container stays hidden
		// until a counter section arrives.
		binding.loyaltyContainer.visible()
		binding.loyaltyOrderCounterView.visible()
	}

	private fun walletBalanceUiSuccess(walletBalanceUi: WalletBalanceUi) {
		binding.loyaltyWalletBalanceView.showOnlyBalance(walletBalanceUi)
		binding.loyaltyWalletBalanceView.setOnSingleClickListener { loyaltyClubViewModel.navigateToWallet() }
		binding.loyaltyWalletBalanceView.visible()
	}

	private fun loyaltyStepsUiSuccess(loyaltyStepsUi: List<LoyaltyStepUi>) {
		loyaltyStepsAdapter.loyaltyStepsTitle = getString(mx.garsanex.styling.R.string.steps_title)
		loyaltyStepsAdapter.set(loyaltyStepsUi)
		// An empty list hides the steps recycler. The banner, benefit and question lists are shown
		// even when empty.
		binding.stepsRecycler.hideOrShow(loyaltyStepsUi.isNotEmpty())
	}

	private fun exclusiveLoyaltyBannersUiSuccess(exclusiveLoyaltyBannersUi: ExclusiveLoyaltyBannersUi) {
		binding.titleExclusiveBannerTextView.setText(exclusiveLoyaltyBannersUi.title)
		exclusiveLoyaltyBannerAdapter.set(exclusiveLoyaltyBannersUi.exclusiveLoyaltyBannersUi)
		binding.titleExclusiveBannerTextView.visible()
		binding.exclusiveBannerRecycler.visible()
	}

	private fun loyaltyClubBenefitsUiSuccess(loyaltyClubBenefitsUi: LoyaltyClubBenefitsUi) {
		// The title comes from a string resource id carried in the model, not from a fixed
		// resource.
		loyaltyClubBenefitsAdapter.loyaltyBenefitsTitle = getString(loyaltyClubBenefitsUi.titleRes)
		loyaltyClubBenefitsAdapter.set(loyaltyClubBenefitsUi.loyaltyClubBenefitsUi)
		binding.benefitsRecycler.visible()
	}

	private fun loyaltyQuestionsUiSuccess(loyaltyQuestionsUi: List<LoyaltyQuestionUi>) {
		questionsAdapter.loyaltyQuestionsTitle = getString(mx.garsanex.styling.R.string.questions_title)
		questionsAdapter.set(loyaltyQuestionsUi)
		binding.questionsRecycler.visible()
	}

	private fun loyaltyJoinUiSuccess(loyaltyJoinUi: LoyaltyJoinUi) {
		// The button is shown only when the club state is eligible, but its click listener is set
		// either way.
		binding.joinButton.hideOrShow(loyaltyJoinUi.loyaltyClubStateUi.isLoyaltyClubEligible())
		binding.joinButton.setOnSingleClickListener { loyaltyClubViewModel.navigateToLoyaltyForm() }
	}

	/**
	 * Branch order matters: ConnectionNetwork is a subtype of ApolloRequestException and must be
	 * tested first, or connection failures would get the generic error. The return type is Any
	 * because the branches return different types, and callers ignore the result.
	 */
	private fun loyaltyClubUiError(exception: Exception): Any =
		when (exception) {
			is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
			is ApolloRequestException -> binding.messageView.showGenericError()
			is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
			else -> snackbar(exception.message).showError()
		}

	/**
	 * The when is used as an expression without an else branch, so LoyaltyClubActions must be
	 * sealed, and adding a subtype will not compile until it gets a branch here.
	 */
	private fun openLoyaltyClubAction(loyaltyClubAction: LoyaltyClubActions): Intent =
		when (loyaltyClubAction) {
			is LoyaltyClubActions.OpenCollection -> openCollectionActivity(loyaltyClubAction.collectionId, loyaltyClubAction.collectionBanner, loyaltyClubAction.collectionName)
			is LoyaltyClubActions.OpenLoyaltyForm -> openLoyaltyForm()
			is LoyaltyClubActions.OpenWallet -> openWalletActivity()
			is LoyaltyClubActions.OpenSimilarProducts -> openSimilarProductsActivity(loyaltyClubAction.productId)
		}

	/**
	 * The extra keys are plain string literals, so renaming one here must be matched wherever
	 * those extras are read.
	 */
	private fun openCollectionActivity(collectionId: String, collectionBanner: String, collectionName: String): Intent =
		intentTo(Navigator.Collection).putExtra("collection_id", collectionId).putExtra("collection_name", collectionName)
			.putExtra("collection_banner", collectionBanner)
			.also { startActivity(it) }

	/**
	 * Builds the intent, starts it immediately, and returns it only to satisfy the when expression
	 * in openLoyaltyClubAction.
	 */
	private fun openLoyaltyForm(): Intent =
		intentTo(Navigator.LoyaltyForm).also { startActivity(it) }

	private fun openWalletActivity(): Intent =
		intentTo(Navigator.Wallet).also { startActivity(it) }

	/**
	 * Passes only the product id, under the similar_product_id key.
	 */
	private fun openSimilarProductsActivity(productId: String): Intent =
		intentTo(Navigator.SimilarProducts).putExtra("similar_product_id", productId).also { startActivity(it) }
}
