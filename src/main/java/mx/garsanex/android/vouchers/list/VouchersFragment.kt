/*
 * Shows the user's vouchers in a list and handles storing a voucher, applying a manual discount
 * code and navigation requests. onViewCreated injects dependencies, sets up the header, observers,
 * adapter callbacks and pull-to-refresh, then asks VouchersViewModel for the vouchers. Results
 * come back as live events, and the observers turn them into list updates, snackbars, a closed
 * session or a finished activity with a result. The entry point, read from the fragment arguments
 * on every access, decides whether a back action shows, how an empty list looks and where a
 * successful store leads. The checkout id is read from the hosting activity's intent rather than
 * from the arguments.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.android.vouchers.list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.material3.TopAppBarDefaults
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentVouchersBinding
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.HomeActions
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeActivityViewModel
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.vouchers.ApplyManualVoucherCodeUiModel
import mx.garsanex.android.vouchers.StoreVoucherCodeUiModel
import mx.garsanex.android.vouchers.VoucherListUi
import mx.garsanex.android.vouchers.VoucherListUiModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.header.app.AppHeader
import mx.garsanex.compose.header.app.AppHeaderActionTypeUi
import mx.garsanex.compose.header.app.AppHeaderActionUi
import mx.garsanex.compose.header.app.AppHeaderTitleUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class VouchersFragment : Fragment(R.layout.fragment_vouchers) {
  /**
   * Set by initDagger(). The viewModels delegates read these factories on first access, so no view
   * model may be touched before injection runs in onViewCreated.
   */
  @Inject
  lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory<VouchersViewModel>

  private val binding: FragmentVouchersBinding by viewBinding { FragmentVouchersBinding.bind(requireView()) }
  private val vouchersViewModel: VouchersViewModel by viewModels { viewModelProviderFactory }
  private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }
  /**
   * Shared with the hosting activity and used here only to remove the vouchers badge when the
   * entry point is HOME.
   */
  private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
  /**
   * One adapter per fragment instance, created on first use by initRecyclerView or initAdapters.
   */
  private val vouchersAdapter: VouchersAdapter by lazy { VouchersAdapter() }

  companion object {
    private const val VOUCHERS_ENTRY_POINT: String = "vouchers_entry_point"

    /**
     * Defaults to HOME. The entry point is stored as a Serializable under VOUCHERS_ENTRY_POINT and
     * read back by the vouchersEntryPoint getter.
     */
    fun newInstance(vouchersEntryPoint: VouchersEntryPoint = VouchersEntryPoint.HOME): VouchersFragment = VouchersFragment().apply {
      val bundle = Bundle().apply { putSerializable(VOUCHERS_ENTRY_POINT, vouchersEntryPoint) }
      arguments = bundle
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before initObservers, because that is the first access to the view models and their
    // factories.
    initDagger()
    initSupportActionBar()
    initObservers()
    initRecyclerView()
    initAdapters()
    initRefresh()
    // Fetches last, so every observer is already registered when the first result arrives.
    vouchersViewModel.fetchUserVouchers(checkoutId = checkoutId, vouchersEntryPoint = vouchersEntryPoint)
  }

  private fun initSupportActionBar() {
    // Only the checkout entry points get a back action; HOME leaves leftActions empty.
    val shouldShowNavigationIcon = (
      vouchersEntryPoint == VouchersEntryPoint.CHECKOUT ||
        vouchersEntryPoint == VouchersEntryPoint.CHECKOUT_ALL ||
        vouchersEntryPoint == VouchersEntryPoint.SINGLE_CHECKOUT
      )
    binding.appHeaderComposeView.setContent {
      JustoTheme {
        val title = AppHeaderTitleUi.Text(getString(R.string.title_vouchers))
        val actions = buildList<AppHeaderActionUi> {
          if (shouldShowNavigationIcon) {
            add(AppHeaderActionUi(R.drawable.ic_back, AppHeaderActionTypeUi.GoBack))
          }
        }
        AppHeader(
          titleUi = title,
          scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
          leftActions = actions,
        ) { action ->
          when (action) {
            // Goes through the activity's back handling rather than popping this fragment
            // directly.
            AppHeaderActionTypeUi.GoBack -> requireActivity().onBackPressed()
            else -> Unit
          }
        }
      }
    }
  }

  private fun initObservers() {
    // Each stream is observed as a live event, so each handler below runs once per emission.
    liveEventObserve(vouchersViewModel.voucherListUiModelState) { vouchersUi(it) }
    liveEventObserve(vouchersViewModel.storeVoucherCodeUiModelState) { storeVoucherCodeUi(it) }
    liveEventObserve(vouchersViewModel.removeVouchersBadgeState) { removeVouchers() }
    liveEventObserve(vouchersViewModel.applyDiscountCodeUiModelState) { applyDiscountCodeUi(it) }
    liveEventObserve(vouchersViewModel.navigateToVouchersActions) { openVouchersActions(it) }
  }

  private fun initRecyclerView() { binding.vouchersRecycler.adapter = vouchersAdapter }

  private fun initAdapters() {
    vouchersAdapter.onDetailsListener = { url, voucherId, type ->
      vouchersViewModel.navigateToTermsAndConditions(url, voucherId, type)
    }
    // The adapter supplies both the attempt count and its last applied voucher, so the view model
    // gets the current selection along with the new card.
    vouchersAdapter.onStoreVoucherListener = { voucherCardUi, attemps ->
      vouchersViewModel.storeVoucherCode(voucherCardUi, vouchersAdapter.getLastVoucherApplied(), attemps, vouchersEntryPoint, checkoutId)
    }
    vouchersAdapter.onApplyDiscountListener = { vouchersViewModel.applyManualDiscountCode(it, checkoutId, vouchersEntryPoint) }

    // Switches this screen to the full voucher list when the adapter asks for it.
    vouchersAdapter.onDisplayVouchersListener = { displayCheckoutAllVouchers() }
  }

  private fun displayCheckoutAllVouchers() {
    // Changes the stored argument so that every later read of vouchersEntryPoint returns
    // CHECKOUT_ALL, including the one passed to fetchAllUserVouchers two lines below. The list
    // stays hidden until the next successful result calls visible() in vouchersUiSuccess.
    requireArguments().putSerializable(VOUCHERS_ENTRY_POINT, VouchersEntryPoint.CHECKOUT_ALL)
    binding.vouchersRecycler.hide()
    vouchersViewModel.fetchAllUserVouchers(checkoutId, vouchersEntryPoint)
  }

  private fun initRefresh() {
    // The leading true sets the flag that the initial fetch in onViewCreated leaves at its
    // default.
    binding.vouchersRefresh.refreshListener { vouchersViewModel.fetchUserVouchers(true, checkoutId, vouchersEntryPoint) }
  }

  /**
   * One model can carry progress flags, a list and an exception. Both the list and the exception
   * are handled if present, the list first.
   */
  private fun vouchersUi(voucherListUiModel: VoucherListUiModel) {
    binding.voucherProgressBar.hideOrShow(voucherListUiModel.showProgress)
    binding.vouchersRefresh.isRefreshing = voucherListUiModel.showRefresh
    voucherListUiModel.voucherListUi?.let { vouchersUiSuccess(it) }
    voucherListUiModel.exception?.let { vouchersUiError(it) }
  }

  private fun vouchersUiSuccess(voucherListUi: VoucherListUi) {
    vouchersAdapter.sectionTitle = voucherListUi.sectionTitle
    vouchersAdapter.sectionSubtitle = voucherListUi.sectionSubtitle
    vouchersAdapter.set(voucherListUi.voucherCardUiList)
    // Runs after set() so the adapter applies the entry point's display state to the new items.
    vouchersAdapter.displayVouchersState(vouchersEntryPoint)
    binding.vouchersRecycler.visible()

    // The empty message is only ever shown here. A non-empty list hides the message view.
    if (voucherListUi.voucherCardUiList.isEmpty()) hideOrShowEmptyVouchersMessage(voucherListUi.voucherStatus) else binding.messageView.hide()
  }

  /**
   * Only CHECKOUT uses the adapter's in-list empty state. CHECKOUT_ALL, SINGLE_CHECKOUT and HOME
   * show the full message view instead.
   */
  private fun hideOrShowEmptyVouchersMessage(voucherStatus: VoucherStatus) {
    when (vouchersEntryPoint) {
      VouchersEntryPoint.CHECKOUT -> vouchersAdapter.displayCheckoutVouchersEmptyState(voucherStatus)
      else -> showHomeVouchersEmptyMessage()
    }
  }

  private fun showHomeVouchersEmptyMessage() {
    binding.messageView.show(
      R.drawable.ic_empty_vouchers,
      R.string.vouchers_not_available_title,
      R.string.vouchers_not_available_description,
    )
  }

  /**
   * With nothing loaded, the error fills the screen. Otherwise a snackbar keeps the existing list
   * visible.
   */
  private fun vouchersUiError(exception: Throwable) =
    when (vouchersAdapter.isEmpty()) {
      true -> showErrorMessageView(exception)
      false -> showErrorSnackBar(exception)
    }

  /**
   * ConnectionNetwork is listed before the general ApolloRequestException branch because when
   * takes the first branch that matches.
   */
  private fun showErrorMessageView(exception: Throwable) =
    when (exception) {
      is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
      is ApolloRequestException -> binding.messageView.showGenericError()
      is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
      else -> snackbar(exception.message).showError()
    }

  /**
   * Failures can arrive either as exception or as kmpException. A kmpException also resets the
   * manual code error state with an empty message before its snackbar shows.
   */
  private fun storeVoucherCodeUi(storeVoucherCodeUiModel: StoreVoucherCodeUiModel) {
    binding.storeVoucherCodeProgressBar.hideOrShow(storeVoucherCodeUiModel.showProgress)

    storeVoucherCodeUiModel.voucherCode?.let { storeVoucherCodeUiSuccess(it) }
    storeVoucherCodeUiModel.exception?.let { showErrorSnackBar(it) }
    storeVoucherCodeUiModel.kmpException?.let { vouchersAdapter.displayManualCodeErrorState(""); showKmpErrorSnackBar(it) }
  }

  /**
   * The adapter state is updated first. HOME then stays on screen with a success snackbar,
   * SINGLE_CHECKOUT finishes with its own result code, and CHECKOUT and CHECKOUT_ALL ask the view
   * model to navigate, which comes back as ReturnToConfirmationOrder.
   */
  private fun storeVoucherCodeUiSuccess(code: String) {
    vouchersAdapter.updateState(code)
    when (vouchersEntryPoint) {
      VouchersEntryPoint.HOME -> snackbar(R.string.voucher_stored_successfuly, Snackbar.LENGTH_LONG).showSuccess()
      VouchersEntryPoint.SINGLE_CHECKOUT -> returnToSingleCheckout()
      else -> vouchersViewModel.navigateToConfirmationOrder()
    }
  }

  private fun returnToSingleCheckout() {
    finishWithResultCode(VouchersContract.VOUCHERS_SINGLE_CHECKOUT_RESULT_CODE)
  }

  /**
   * ApolloRequestException shows its error field, an expired token ends the session, and anything
   * else shows its message.
   */
  private fun showErrorSnackBar(exception: Throwable) =
    when (exception) {
      is ApolloRequestException -> snackbar(exception.error).showError()
      is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
      else -> snackbar(exception.message).showError()
    }

  /**
   * Maps the Ktor-based errors in the same way: a connection error shows its error field, an
   * authentication failure ends the session, and anything else shows its message.
   */
  private fun showKmpErrorSnackBar(exception: Throwable) =
    when (exception) {
      is KtorRequestException.ConnectionNetworkException -> snackbar(exception.error).showError()
      is KtorRequestException.AuthenticationException -> sessionExpiredViewModel.closeSession()
      else -> snackbar(exception.message).showError()
    }

  private fun removeVouchers() {
    // The badge belongs to the home screen, so other entry points ignore this event.
    if (vouchersEntryPoint == VouchersEntryPoint.HOME) homeActivityViewModel.navigateTo(HomeActions.RemoveVouchersBadge)
  }

  private fun applyDiscountCodeUi(applyManualVoucherCodeUiModel: ApplyManualVoucherCodeUiModel) {
    applyManualVoucherCodeUiModel.voucherNotification?.let { applyDiscountCodeUiSuccess(it) }
    applyManualVoucherCodeUiModel.exception?.let { applyDiscountCodeUiError(it) }
  }

  private fun applyDiscountCodeUiSuccess(voucherNotification: VoucherNotification) {
    // Returns RESULT_OK with the notification extras to whoever started this activity.
    finishWithResultOk(createIntentExtra(voucherNotification))
  }

  /**
   * Any unrecognized error is shown inline on the manual code field. A null message becomes an
   * empty string.
   */
  private fun applyDiscountCodeUiError(exception: Exception) =
    when (exception) {
      is ApolloRequestException -> snackbar(exception.error).showError()
      is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
      is CheckoutExpiredException -> showCheckoutExpiredDialog()
      else -> vouchersAdapter.displayManualCodeErrorState(exception.message ?: "")
    }

  private fun showCheckoutExpiredDialog() {
    // Confirming asks the view model to go home, which comes back as VouchersActions.OpenHome.
    requireContext().showAlertDialog(
      R.string.paid_order,
      R.string.paid_order_message,
      false,
    ) { vouchersViewModel.navigateToHome() }
  }

  private fun openVouchersActions(vouchersActions: VouchersActions) {
    when (vouchersActions) {
      is VouchersActions.OpenTermsAndConditions -> openTermsAndConditions(vouchersActions.url)
      is VouchersActions.OpenHome -> openHomeActivity()
      is VouchersActions.ReturnToConfirmationOrder -> handleReturnToConfirmationOrder(vouchersActions.voucherNotification)
    }
  }

  private fun openTermsAndConditions(url: String) { requireActivity().urlChromeIntent(url) }

  /**
   * Starts home with an intent built by HomeActivity.createClearIntent.
   */
  private fun openHomeActivity() { startActivity(HomeActivity.createClearIntent(requireContext())) }

  private fun handleReturnToConfirmationOrder(voucherNotification: VoucherNotification?) {
    // Without a notification, the activity finishes without setting RESULT_OK.
    if (voucherNotification != null) finishWithResultOk(createIntentExtra(voucherNotification)) else finishActivity()
  }

  /**
   * Packs all five notification fields under fixed keys, which the caller must read with the same
   * names.
   */
  private fun createIntentExtra(voucherNotification: VoucherNotification): Intent = Intent().apply {
    putExtra("notification_type_extra", voucherNotification.notificationType)
    putExtra("notification_title_extra", voucherNotification.title)
    putExtra("notification_body_extra", voucherNotification.body)
    putExtra("notification_background_color_extra", voucherNotification.backgroundColor)
    putExtra("notification_text_color_extra", voucherNotification.textColor)
  }

  /**
   * Read from the arguments on every access, so the change made in displayCheckoutAllVouchers
   * takes effect immediately. A missing value, or one of another type, falls back to HOME.
   */
  private val vouchersEntryPoint: VouchersEntryPoint
    get() {
      val bundle = requireArguments()
      // The typed getSerializable overload only exists from API 33 on
      val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getSerializable(VOUCHERS_ENTRY_POINT, VouchersEntryPoint::class.java)
      } else {
        @Suppress("DEPRECATION")
        bundle.getSerializable(VOUCHERS_ENTRY_POINT) as? VouchersEntryPoint
      }
      return entryPoint ?: VouchersEntryPoint.HOME
    }

  /**
   * Taken from the activity's intent on every access, so this fragment depends on its host
   * carrying the checkout_id extra.
   */
  private val checkoutId: String get() = requireActivity().intent.getString("checkout_id")
}
