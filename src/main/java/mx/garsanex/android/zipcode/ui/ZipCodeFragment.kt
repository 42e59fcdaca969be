/*
 * Checks whether the user's location is covered, either from a typed zip code, a saved address or
 * a district choice, and then returns a result or routes onward. onViewCreated injects the
 * dependencies, wires observers, input, list and buttons, and then asks the ZipCodeViewModel to
 * load configuration, addresses and user data. Three LiveData states drive the screen: the rules
 * set the input's maximum length, the addresses model picks between the zip field and the district
 * button, and the validation model decides what happens next. Live events carry navigation and
 * session expiry, and the unSelectable flag links the address adapter's tap handler to the text
 * watcher.
 */
package mx.garsanex.android.zipcode.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentZipCodeBinding
import mx.garsanex.android.deeplink.DeepLinkValidator
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.zipcode.district.DistrictActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.SharedExtra
import mx.garsanex.core.navigation.ZipCodeEntrySource
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.ZipCodeConfigRules
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.clear
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResult
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setOnTextChangedListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class ZipCodeFragment: Fragment(R.layout.fragment_zip_code) {

    companion object {
        fun newInstance(): ZipCodeFragment = ZipCodeFragment()
    }

    // Dependency Injection
    @Inject lateinit var deepLinkValidator: DeepLinkValidator
    /**
     * Consumed by the viewModels delegate below, so it must be injected before
     * sessionExpiredViewModel is first read.
     */
    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    /**
     * Supplies the ZipCodeViewModel through the viewModels delegate, so it must be injected before
     * zipCodeViewModel is first read.
     */
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<ZipCodeViewModel>

    /**
     * Binds from requireView(), so it can only be read once the view exists, from onViewCreated
     * onward.
     */
    private val binding by viewBinding { FragmentZipCodeBinding.bind(requireView()) }
    private val zipCodeViewModel by viewModels<ZipCodeViewModel> { viewModelProviderFactory }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }
    private val zipCodeAddressAdapter by lazy { ZipCodeAddressAdapter() }
    /**
     * Stays true except just after an address tap, when it suppresses exactly one deselection by
     * the text watcher.
     */
    private var unSelectable = true

    /**
     * Reads the flag and resets it to true in one call, which makes a false value last for a
     * single use. For example, a tap sets it to false, and clearing the field fires the watcher,
     * which gets false and keeps the selection. The next keystroke gets true and deselects.
     */
    private fun getUnSelectable(): Boolean {
        val currentValue = unSelectable
        unSelectable = true
        return currentValue
    }

    /**
     * initDagger() runs first because the lazy view-model delegates read the lateinit factories on
     * first access, and that access happens inside initObservers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger()
        initSupportActionBar()
        initObservers()
        initInputText()
        initAdapter()
        initRecyclerAddress()
        initButtons()

        // Initialize the ui
        zipCodeViewModel.getConfiguration()
        // Observers are already registered at this point, so the states these calls emit reach the
        // UI handlers.
        zipCodeViewModel.getAddresses()
        zipCodeViewModel.getUser()
        // The entry source comes from the host activity's intent, and HEADER is used when the
        // extra is missing.
        zipCodeViewModel.trackZipCodeViewed(getZipCodeSource())
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.zipCodeToolbar)
        // The close icon appears only when the launching intent asks for a closable screen.
        // Otherwise the toolbar title is hidden and no home icon is set.
        if (isActivityClosable()) {
            supportActionBar()?.displayHomeIcon(R.drawable.ic_close)
        } else {
            supportActionBar()?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Each state is forwarded only when it is non-null, so the handlers below never see a null
     * model.
     */
    private fun initObservers() {
        // Live data
        liveDataObserve(zipCodeViewModel.zipCodeConfigRulesUiModelState) {
            if (it != null) zipCodeConfigurationUi(it)
        }
        liveDataObserve(zipCodeViewModel.zipCodeAddressesUiModelState) {
            if (it != null) zipCodeAddressesUi(it)
        }
        liveDataObserve(zipCodeViewModel.validZipCodeUiModelState) {
            if (it != null) validZipCodeUi(it)
        }

        // Live events
        liveEventObserve(zipCodeViewModel.navigateToZipCodeAction) { openZipCodeAction(it) }
        // Auth is opened with the current activity's deep link attached, so the flow can resume
        // after sign-in.
        liveEventObserve(zipCodeViewModel.navigateToAuth) { openAuthActivity() }
        // Session expiry is reported by the zipCodeAddressesUiError and validZipCodeUiError
        // branches through closeSession(), which leads here.
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog(true) }
    }

    private fun initInputText() {
        binding.zipCodeInput.cleanErrorWatcher()
        binding.zipCodeEditText.setOnTextChangedListener {
            // Typing a new zip code clears any address chosen in the list, unless this change
            // comes right after a tap.
            if (getUnSelectable()) zipCodeAddressAdapter.unSelectAddress()
        }
    }

    private fun initAdapter() {
        // A tap marks the row as selected, tracks it, and clears the typed zip code so the address
        // and the text are not both in use. unSelectable is lowered before the clear so that this
        // text change does not undo the selection.
        zipCodeAddressAdapter.onAddressListener = { address, position ->
            zipCodeAddressAdapter.updateSelectedAddress(position)
            zipCodeViewModel.trackZipCodeClicked(address)
            unSelectable = false
            binding.zipCodeEditText.clear()
        }
    }

    /**
     * Attaches the shared adapter to the list and adds divider lines between rows.
     */
    private fun initRecyclerAddress(): RecyclerView = binding.addressesRecycler.apply {
        adapter = zipCodeAddressAdapter
        addDividerItemDecoration()
    }

    private fun initButtons() {
        // Verify validates only the typed text.
        binding.verifyButton.setOnClickListener {
            binding.verifyButton.dismissKeyboard()
            zipCodeViewModel.validZipCode(inputAddress)
        }
        // District selection goes through the view model, which answers with a Districts
        // navigation event.
        binding.selectDistrictButton.setOnSingleClickListener { zipCodeViewModel.navigateToDistricts() }
        binding.signInButton.setOnSingleClickListener {
            binding.signInButton.dismissKeyboard()
            zipCodeViewModel.navigateToAuth()
        }
        // Continue sends both the selected address and the typed text, and the view model decides
        // which one to validate.
        binding.continueButton.setOnClickListener {
            binding.continueButton.dismissKeyboard()
            zipCodeViewModel.validZipCode(zipCodeAddressAdapter.getAddress(), inputAddress)
        }
    }

    private val inputAddress: String
        get() = binding.zipCodeEditText.getString()

    /**
     * If the intent or the extra is absent, the null is passed to orDefault().
     */
    private fun isActivityClosable(): Boolean {
        val intent = requireActivity().intent
        return intent?.getBooleanExtra("close_zip_code_key", false).orDefault()
    }

    // ZIP CODE CONFIGURATION
    private fun zipCodeConfigurationUi(zipCodeConfigRules: ZipCodeConfigRules) {
        // The configured length limits how many characters the zip code field accepts.
        binding.zipCodeEditText.setMaxLength(zipCodeConfigRules.length)
    }

    // ZIP ADDRESSES
    private fun zipCodeAddressesUi(zipCodeAddressesUiModel: ZipCodeAddressesUiModel) {
        binding.progressBar.hideOrShow(zipCodeAddressesUiModel.showProgress)
        // The success path needs both the list and the selected position. The error check that
        // follows is separate, so one model can trigger both.
        if (zipCodeAddressesUiModel.addresses != null && zipCodeAddressesUiModel.selectedAddressPosition != null) {
            zipCodeAddressesUiSuccess(
                zipCodeAddressesUiModel.addresses,
                zipCodeAddressesUiModel.selectedAddressPosition,
                zipCodeAddressesUiModel.shouldShowDistricts
            )
        }
        if (zipCodeAddressesUiModel.exception != null) {
            zipCodeAddressesUiError(zipCodeAddressesUiModel.exception, zipCodeAddressesUiModel.shouldShowDistricts)
        }
    }

    /**
     * With saved addresses, the list and the continue button replace the verify button. With none,
     * the layout set by handleZipCodeViewByCountry stays in place.
     */
    private fun zipCodeAddressesUiSuccess(addresses: List<Address>, selectedAddressPosition: Int, shouldShowDistricts: Boolean) {
        binding.containerZipCode.visible()
        handleZipCodeViewByCountry(shouldShowDistricts)
        if (addresses.isNotEmpty()) {
            binding.savedAddressesTextView.visible()
            binding.addressesToZipInputDivider.root.visible()
            binding.continueButton.visible()
            binding.addressesRecycler.visible()
            binding.verifyButton.hide()
            zipCodeAddressAdapter.set(addresses)
            // The list scrolls to the selected row only when the position is not below
            // Int.default().
            if (selectedAddressPosition >= Int.default())
                binding.addressesRecycler.scrollToPosition(selectedAddressPosition)
        } else {
            // The verify button is hidden when districts are shown.
            binding.verifyButton.hideOrShow(!shouldShowDistricts)
        }
    }

    /**
     * Each exception type picks its own UI: the not-signed-in layout, a message view, session
     * closing, or a snackbar with the raw message.
     */
    private fun zipCodeAddressesUiError(exception: Exception, shouldShowDistricts: Boolean)  {
        // ConnectionNetwork is tested before the general ApolloRequestException branch, so that
        // network failures get the connection message rather than the generic one.
        when (exception) {
            is AuthenticationException -> showUserNotAuthenticated(shouldShowDistricts)
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Shows the same country-specific layout as the success path, but with the district button
     * recolored and the sign-in button revealed.
     */
    private fun showUserNotAuthenticated(shouldShowDistricts: Boolean) {
        binding.containerZipCode.visible()
        handleZipCodeViewByCountry(shouldShowDistricts)
        // Colors are set directly on the button, so they stay as set for the rest of this view.
        binding.selectDistrictButton.setBackgroundColor(requireContext().color(R.color.hint_c))
        binding.selectDistrictButton.setTextColor(requireContext().color(R.color.background_c))
        binding.verifyToLoginDivider.root.visible()
        binding.signInButton.visible()
    }

    /**
     * The district button and the zip input with its verify button are shown in opposite cases, so
     * only one way of choosing a location is visible at a time.
     */
    private fun handleZipCodeViewByCountry(shouldShowDistricts: Boolean) {
        binding.zipCodeTextView.setText(getZipCodeTextViewValue(shouldShowDistricts))
        binding.verifyButton.hideOrShow(!shouldShowDistricts)
        binding.zipCodeInput.hideOrShow(!shouldShowDistricts)
        binding.selectDistrictButton.hideOrShow(shouldShowDistricts)
    }

    private fun getZipCodeTextViewValue(shouldShowDistricts: Boolean): String {
        val value = if (shouldShowDistricts) R.string.select_district_for_availability
                    else R.string.zip_code_availability_message
        return getString(value)
    }

    // VALID ZIP
    private fun validZipCodeUi(validZipCodeUiModel: ValidZipCodeUiModel) {
        // The progress state is applied on every emission, even when neither a result nor an error
        // is present.
        showValidZipCodeProgressBar(validZipCodeUiModel.showProgress)
        // A result is handled only when both flags are known. isUpdatedZipCode is a non-null
        // Boolean here, so it does not gate this check.
        if (validZipCodeUiModel.isValidZipCode != null && validZipCodeUiModel.existZipCode != null) {
            validZipCodeUiSuccess(
                validZipCodeUiModel.isValidZipCode,
                validZipCodeUiModel.existZipCode,
                validZipCodeUiModel.isUpdatedZipCode
            )
        }
        if (validZipCodeUiModel.exception != null) {
            validZipCodeUiError(validZipCodeUiModel.exception)
        }
    }

    private fun showValidZipCodeProgressBar(showProgress: Boolean) {
        // Each button shows progress only if it is currently visible.
        binding.verifyButton.showProgressIfVisible(showProgress)
        binding.continueButton.showProgressIfVisible(showProgress)
    }

    private fun validZipCodeUiSuccess(isValidZipCode: Boolean, existZipCode: Boolean, isUpdatedZipCode: Boolean) {
        // The branches are tried in order. Valid without the home entry point finishes with OK and
        // the updated-zip flag. Valid from home routes to the pending deep link. Invalid but
        // existing finishes with the invalid result code. Anything else shows the no-coverage
        // error. For example, isValid false and exist true finishes with
        // INVALID_ZIP_CODE_RESULT_CODE.
        when {
            isValidZipCode && !isHomeEntryPoint() -> finishWithResultOk(createIntentExtra(isUpdatedZipCode))
            isValidZipCode && isHomeEntryPoint() -> zipCodeViewModel.navigateToZipCodeAction(deepLinkValidator.getDeepLink())
            existZipCode -> finishWithResult(SharedExtra.ZipCode.INVALID_ZIP_CODE_RESULT_CODE)
            else -> invalidZipCodeError(mx.garsanex.styling.R.string.zone_without_coverage)
        }
    }

    /**
     * Reads a flag from the host activity's intent, which decides whether a valid zip code
     * finishes the screen or navigates on.
     */
    private fun isHomeEntryPoint(): Boolean = requireActivity().intent.getBoolean("home_entry_point")

    /**
     * Adds the flag to the activity's own launch intent and returns that intent as the result
     * data.
     */
    private fun createIntentExtra(isUpdatedZipCode: Boolean): Intent = requireActivity().intent
        .putExtra("location_is_updated_zip_code_extra", isUpdatedZipCode)

    private fun getZipCodeSource(): String {
        val intent = requireActivity().intent
        // From API 33 the typed overload is used. Older releases use the deprecated call with a
        // safe cast, which gives null for a missing or foreign value.
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "auth_entry_zip_code_source_key",
                ZipCodeEntrySource::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("auth_entry_zip_code_source_key") as? ZipCodeEntrySource
        }
        // The enum name is what gets passed to tracking, for example "HEADER" when no source was
        // supplied.
        return (extra ?: ZipCodeEntrySource.HEADER).name
    }

    private fun validZipCodeUiError(exception: Exception) {
        // Zip code validation errors carry a string resource shown on the field. Request errors
        // use the exception's error for a snackbar.
        when (exception) {
            is ZipCodeException.ZipCode -> invalidZipCodeError(exception.error)
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * With text typed, the message appears as the input's inline error. With an empty field, for
     * example after choosing a saved address, it appears in a snackbar.
     */
    private fun invalidZipCodeError(error: Int) =
        if (binding.zipCodeEditText.getString().isNotEmpty()) {
            binding.zipCodeInput.setError(getString(error))
        } else {
            snackbar(error).showError()
        }

    // NAVIGATION
    private fun openZipCodeAction(zipCodeActions: ZipCodeActions) = when (zipCodeActions) {
        is ZipCodeActions.Home -> navigateTo(HomeActivity.createClearIntent(requireContext()))
        is ZipCodeActions.Orders -> navigateTo(clearIntentTo(Navigator.Orders))
        is ZipCodeActions.Collection -> navigateTo(clearIntentTo(Navigator.Collection).putExtra("collection_id", zipCodeActions.id))
        is ZipCodeActions.Category -> navigateTo(clearIntentTo(Navigator.CategoryTree))
        is ZipCodeActions.Product -> navigateTo(clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_point_product")
            .putExtra("home_product_id_extra", zipCodeActions.id)
        )
        is ZipCodeActions.Wallet -> navigateTo(clearIntentTo(Navigator.Wallet))
        is ZipCodeActions.LoyaltyClub -> navigateTo(clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_club_loyalty"))
        is ZipCodeActions.Addresses -> navigateTo(clearIntentTo(Navigator.Addresses))
        is ZipCodeActions.Cart -> navigateTo(clearIntentTo(Navigator.Cart).putExtra(
            "source_extra",
            zipCodeActions.source
        ))
        is ZipCodeActions.Districts -> navigateTo(DistrictActivity.createIntent(requireContext()))
        is ZipCodeActions.Vouchers -> navigateTo(clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_point_vouchers"))
        is ZipCodeActions.Reschedule -> navigateTo(clearIntentTo(Navigator.OrderDetail)
            .putExtra("order_id", zipCodeActions.orderId))
    }

    /**
     * Starts each destination built by openZipCodeAction. Most of those intents come from
     * clearIntentTo, and the Home and Districts cases use their activities' own intent factories.
     */
    private fun navigateTo(intent: Intent) = startActivity(intent)

    /**
     * The entry-point extra tells the auth screen that it was opened from the zip code flow.
     */
    private fun openAuthActivity() = startActivity(intentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_zip_code")
        .intentDeepLink(requireActivity()))

}
