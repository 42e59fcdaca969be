/*
 * Runs the main bottom-navigation screen: menu taps, launch extras, auth results and deep links
 * are turned into HomeActions and passed to HomeActivityViewModel. The view model's
 * navigateToHomeAction event comes back through the observer into openHomeAction, which either
 * swaps a fragment into home_container or starts another activity. Tab selection state is kept in
 * step by checkItemBottomNav after each fragment action. onCreate fixes the order: injection,
 * observers and menu setup all happen before any navigation request is made.
 */
package mx.garsanex.android.home

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.R
import mx.garsanex.android.databinding.ActivityHomeBinding
import mx.garsanex.android.deeplink.DeepLinkDispatcher
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.loyalty.LoyaltyClubFragment
import mx.garsanex.android.vouchers.list.VouchersFragment
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.ZipCodeEntrySource
import mx.garsanex.core.navigation.fragmentNewInstance
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.actionViewIntent
import mx.garsanex.styling.extension.checkItem
import mx.garsanex.styling.extension.checkItemIcon
import mx.garsanex.styling.extension.clearFragmentBackStack
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.hideKeyboard
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.showAlertDialog
import javax.inject.Inject

class HomeActivity : AppCompatActivity() {

    companion object {

        const val URL_APP_PLAY_STORE = "https://play.google.com/store/apps/details?id=mx.garsanex.android"

        /**
         * These simple names are written into the auth intent by getAuthIntent and matched again
         * in getHomeActionByActivityResult, so both sides must come from the same classes.
         */
        val ACCOUNT_ACTION_CLASS_NAME = HomeActions.Account::class.simpleName
        val LOYALTY_CLUB_ACTION_CLASS_NAME = HomeActions.LoyaltyClub::class.simpleName
        val VOUCHERS_ACTION_CLASS_NAME = HomeActions.Vouchers::class.simpleName
        val ACCOUNT_HEADER_ACTION_CLASS_NAME = HomeActions.AccountHeader::class.simpleName

        /**
         * CLEAR_TASK with NEW_TASK drops every activity in the current task, leaving a fresh
         * HomeActivity as its only entry.
         */
        fun createClearIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        }
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<HomeActivityViewModel>

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }
    private val homeActivityViewModel: HomeActivityViewModel by viewModels { viewModelProviderFactory }
    /**
     * The auth screen's result intent carries the action class name it was started with, and this
     * callback replays that action.
     */
    private val authResult = registerStartForActivityResultCode {
        openHomeAction(it)
    }
    /**
     * The grant result is ignored; nothing changes whether notifications are allowed or denied.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean -> }

    private val deeplinkDispatcher by lazy {
        DeepLinkDispatcher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Injection must run before anything reads homeActivityViewModel, because the viewModels
        // factory lambda reads viewModelProviderFactory when the view model is first created.
        initDagger()
        requestPermission()
        // Observers are attached before the view model is asked to navigate or load data, so the
        // events those calls produce have a listener.
        initObservers()
        initHomeBottomNavigation()
        homeActivityViewModel.getMinAppVersion()
        homeActivityViewModel.getUser()
        openHomeEntryPoint()
        initSingularLinkHandler()
    }

    private fun requestPermission() {
        // POST_NOTIFICATIONS is only a runtime permission from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        if (
            ContextCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        requestPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    /**
     * A missing extra becomes an empty string, which matches no branch in openHomeEntryPoint.
     */
    private val homeEntryPoint get() = (intent.getStringExtra("home_entry_point_key").orEmpty())

    private fun openHomeEntryPoint() {
        // Unknown or empty values do nothing. Both cart and categories entry points open
        // categories, while checkout payment opens the cart with the TOP_ICON source.
        when (homeEntryPoint) {
            "home_entry_point_vouchers" -> homeActivityViewModel.navigateToVouchers()
            "home_entry_point_cart",
            "home_entry_point_categories" -> homeActivityViewModel.navigateToCategories()
            "home_entry_club_loyalty" -> homeActivityViewModel.navigateToLoyaltyFromForm()
            "home_entry_point_checkout_payment" -> homeActivityViewModel.navigateTo(
                HomeActions.Cart(PropertyCartSource.TOP_ICON)
            )
        }
    }

    /**
     * Sets the account tab's initial visibility in reviewAccountItemMenu. The accountUiState
     * observer can later overwrite it.
     */
    val isLegacyHeaderEnabled: Boolean get() = intent.getBoolean("home_is_legacy_header_enabled").orDefault()

    override fun onResume() {
        super.onResume()

        hideKeyboard()
    }

    private fun initObservers() {
        liveEventObserve(homeActivityViewModel.vouchersUiModelState) { hideOrShowVouchersMenuItem(it) }
        liveEventObserve(homeActivityViewModel.navigateToUpdateApp) { showUpdateAppDialog() }
        liveEventObserve(homeActivityViewModel.navigateToPlayStore) { openPlayStoreUrl() }
        liveEventObserve(homeActivityViewModel.navigateToHomeAction) { openHomeAction(it) }
        liveEventObserve(homeActivityViewModel.accountUiState, ::hideOrShowAccountMenuItem)
    }

    private fun initHomeBottomNavigation() {
        // Clears any stacked fragments before the first tab is chosen, so the container starts
        // with no back-stack entries.
        clearFragmentBackStack()

        binding.homeBottomNavigation.apply {
            // A null tint list makes the bottom navigation draw each icon with its own colors
            // instead of a shared tint.
            itemIconTintList = null

            setOnItemSelectedListener {
                onDestinationSelected(it)

                // Returning true accepts the selection, so the tapped item is shown as selected.
                true
            }

            checkItem(R.id.menu_item_home)
        }

        reviewAccountItemMenu()
        homeActivityViewModel.hideOrShowVouchersItemMenu()
    }

    /**
     * Taps do not show fragments directly. They go to the view model, which emits
     * navigateToHomeAction, and that lands in openHomeAction(HomeActions). Categories passes an
     * empty department id, and an unknown menu id throws.
     */
    private fun onDestinationSelected(menuItem: MenuItem) {
        homeActivityViewModel.navigateTo(
            when (menuItem.itemId) {
                R.id.menu_item_account -> HomeActions.Account
                R.id.menu_item_loyalty_club -> HomeActions.LoyaltyClub
                R.id.menu_item_vouchers -> HomeActions.Vouchers
                R.id.menu_item_categories -> HomeActions.Departments(String.empty())
                R.id.menu_item_home -> HomeActions.Home
                else -> throw IllegalStateException("Home cannot instantiate fragment class")
            }
        )
    }

    private fun checkItemBottomNav(homeActions: HomeActions) {
        // Only Departments, Account, AccountHeader, Vouchers and LoyaltyClub have a tab. Passing
        // Home, Auth, ZipCode, Cart or RemoveVouchersBadge throws, so callers must limit
        // themselves to the listed actions.
        val menuId = when (homeActions) {
            is HomeActions.Departments -> R.id.menu_item_categories
            HomeActions.Account, HomeActions.AccountHeader -> R.id.menu_item_account
            HomeActions.Vouchers -> R.id.menu_item_vouchers
            HomeActions.LoyaltyClub -> R.id.menu_item_loyalty_club
            else -> throw IllegalStateException("Home action menu identifier not found")
        }

        binding.homeBottomNavigation.checkItemIcon(menuId)
    }

    /**
     * Example: the auth result carries the Vouchers class name, which maps to
     * HomeActions.Vouchers; that is navigated to and the vouchers tab is checked. A null intent or
     * an unmatched name becomes a string that makes getHomeActionByActivityResult throw.
     */
    private fun openHomeAction(it: Intent?) {
        val homeAction = it?.getStringExtra("auth_entry_home_action_key")
        val homeAccountAction = getHomeActionByActivityResult(homeAction.orEmpty())

        homeActivityViewModel.navigateTo(homeAccountAction)
        checkItemBottomNav(homeAccountAction)
    }

    private fun getHomeActionByActivityResult(homeAction: String): HomeActions {
        return when (homeAction) {
            ACCOUNT_ACTION_CLASS_NAME -> HomeActions.Account
            ACCOUNT_HEADER_ACTION_CLASS_NAME -> HomeActions.AccountHeader
            LOYALTY_CLUB_ACTION_CLASS_NAME -> HomeActions.LoyaltyClub
            VOUCHERS_ACTION_CLASS_NAME -> HomeActions.Vouchers
            else -> throw IllegalStateException("Home action class name not found")
        }
    }

    /**
     * Receives every action emitted by the view model. Fragment actions go through show, while the
     * other actions start activities, launch auth or update the badge.
     */
    private fun openHomeAction(homeActions: HomeActions) {
        when (homeActions) {
            is HomeActions.Auth -> openAuthActivity(homeActions.section)
            HomeActions.LoyaltyClub -> openLoyaltyClubSection(homeActions)
            HomeActions.Home -> show(HomeFragment.newInstance())
            HomeActions.Account -> show(fragmentNewInstance(Navigator.AccountFragment))
            HomeActions.AccountHeader -> openAccountActivity()
            HomeActions.ZipCode -> openZipCodeActivity()
            is HomeActions.Departments -> openDepartments(homeActions)
            HomeActions.Vouchers -> openVouchers(homeActions)
            is HomeActions.Cart -> openCartActivity(homeActions.propertyCartSource)
            HomeActions.RemoveVouchersBadge -> removeVouchersBadge()
        }
    }

    private fun openZipCodeActivity(): Intent {
        return ZipCodeActivity.createIntent(this)
            .putExtra("close_zip_code_key", true)
            .putExtra("auth_entry_zip_code_source_key", ZipCodeEntrySource.HEADER)
            .also(::startActivity)
    }

    private fun openDepartments(departments: HomeActions.Departments) {
        show(
            fragmentNewInstance(Navigator.DepartmentsFragment).apply {
                // The department id reaches DepartmentsFragment only when a new instance is
                // actually attached; show ignores it if one is already present.
                arguments = bundleOf("department_id" to departments.departmentId)
            }
        )
        checkItemBottomNav(departments)
    }

    /**
     * Fragments are tagged with their class simple name. If a fragment of that class is already
     * attached, nothing happens, so reselecting a tab keeps the existing instance and its state.
     */
    private fun show(fragment: Fragment) {
        val fragmentClassName = fragment.javaClass.simpleName

        if (supportFragmentManager.findFragmentByTag(fragmentClassName) != null) {
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, fragment, fragmentClassName)
            .commit()
    }

    /** view methods */

    private fun reviewAccountItemMenu() {
        // Shows the account tab only when the legacy header flag from the launch intent is set.
        binding.homeBottomNavigation.menu
            .findItem(R.id.menu_item_account)
            .isVisible = isLegacyHeaderEnabled
    }

    private fun hideOrShowVouchersMenuItem(vouchersUiModel: VouchersUiModel) {
        binding.homeBottomNavigation.let { bottomNavigation ->
            if (vouchersUiModel.hasSeenVouchers) {
                return@let
            }

            bottomNavigation.getOrCreateBadge(R.id.menu_item_vouchers).apply {
                // Badge background color resource
                backgroundColor = color(mx.garsanex.styling.R.color.colorPrimary)
            }
        }
    }

    private fun hideOrShowAccountMenuItem(isEnabled: Boolean) {
        binding.homeBottomNavigation.menu
            .findItem(R.id.menu_item_account)
            .isVisible = isEnabled
    }

    /** auth methods */

    private fun openAuthActivity(homeActions: HomeActions) {
        // After the auth screen is launched, the icon state of the currently selected item is
        // applied again through selectPreviousItem.
        authResult.launch(getAuthIntent(homeActions))

        selectPreviousItem()
    }

    private fun getAuthIntent(homeActions: HomeActions): Intent {
        // Every auth intent records the requesting action's simple name for the result callback.
        // Account and AccountHeader also tag the request with the ACCOUNT auth source.
        return if (homeActions is HomeActions.Account || homeActions is HomeActions.AccountHeader) {
            intentTo(Navigator.Auth)
                .putExtra("auth_entry_point_key", "auth_entry_home")
                .putExtra("auth_entry_home_action_key", homeActions::class.simpleName)
                .putExtra("auth_entry_auth_source_key", AuthEntrySource.ACCOUNT)
        } else {
            intentTo(Navigator.Auth)
                .putExtra("auth_entry_point_key", "auth_entry_home")
                .putExtra("auth_entry_home_action_key", homeActions::class.simpleName)
        }
    }

    private fun selectPreviousItem() {
        binding.homeBottomNavigation.checkItemIcon(binding.homeBottomNavigation.selectedItemId)
    }

    private fun openAccountActivity() {
        // The should_show_home extra travels with the account screen intent. No result is expected
        // back here.
        intentTo(Navigator.Account)
            .putExtra("should_show_home", true)
            .also(::startActivity)
    }

    private fun openCartActivity(propertyCartSource: PropertyCartSource): Intent {
        return intentTo(Navigator.Cart)
            .putExtra("source_extra", propertyCartSource)
            .also(::startActivity)
    }

    private fun removeVouchersBadge() {
        binding.homeBottomNavigation.removeBadge(R.id.menu_item_vouchers)
    }

    private fun openVouchers(homeActions: HomeActions) {
        show(VouchersFragment.newInstance())
        checkItemBottomNav(homeActions)
    }

    private fun showUpdateAppDialog() {
        // The dialog cannot be cancelled. Closing it makes the view model emit
        // navigateToPlayStore, which ends in openPlayStoreUrl.
        showAlertDialog(
            title = R.string.new_version_available,
            message = R.string.new_version_available_message,
            cancelable = false,
            positiveButton = mx.garsanex.styling.R.string.update,
            onClose = { homeActivityViewModel.navigateToPlayStore() }
        )
    }

    private fun openPlayStoreUrl() {
        // Opens the store listing in a view intent and then finishes this activity.
        actionViewIntent(URL_APP_PLAY_STORE)
        finish()
    }

    private fun openLoyaltyClubSection(homeActions: HomeActions) {
        show(LoyaltyClubFragment.newInstance())
        checkItemBottomNav(homeActions)
    }

    /** Singular */

    private fun initSingularLinkHandler() {
        // The callback asserts the deeplink is non-null and throws otherwise. An empty link is
        // ignored without navigating.
        homeActivityViewModel.initSingularLinkHandler(intent) {
            val deeplink = it.deeplink!!

            if (deeplink.isNotEmpty()) {
                navigateFromDeeplink(deeplink)
            }
        }
    }

    private fun navigateFromDeeplink(deeplink: String) {
        // A link the dispatcher can resolve starts its activity. Otherwise the link is parsed and
        // stored as this activity's intent data, and nothing is launched.
        val intentDeeplink = deeplinkDispatcher.getIntentDeepLink(deeplink)

        if (intentDeeplink != null) {
            startActivity(intentDeeplink)
        } else {
            intent.data = Uri.parse(deeplink)
        }
    }
}
