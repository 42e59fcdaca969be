/*
 * Shows the settings preference screen and wires its entries to actions. Preferences come from an
 * XML resource, and clicks on close-session, about and config-url either open a dialog or call
 * SettingsViewModel. The view model's state sets the about summary, and its one-shot events
 * trigger navigation. The close-session dialog reports back through a fragment result on the child
 * fragment manager, with the listener registered in onCreate. In onViewCreated, injection must run
 * before observers touch the view model.
 */
package mx.garsanex.account.user.settings

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.settings.about.AboutFragment
import mx.garsanex.account.user.settings.url.DynamicURLActivity
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar

/**
 * Settings fragment
 *
 */
class SettingsFragment : PreferenceFragmentCompat() {

    companion object {
        private const val ABOUT_PREFERENCE = "about"
        private const val CLOSE_SESSION_PREFERENCE = "close_session"
        private const val CONFIG_URL_PREFERENCE = "config_url"
        /**
         * Bundle.getInt returns 0 for a missing key, and 0 is never a valid string resource id, so
         * 0 means no error.
         */
        const val NO_ERROR_MESSAGE = 0

        fun newInstance() = SettingsFragment()
    }

    /**
     * The delegate reads viewModelProviderFactory on first access, so that access has to come
     * after initDagger has filled the lateinit field; earlier access would throw.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelProviderFactory }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SettingsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate, before any dialog can be shown, so a result
        // delivered later is never missed.
        initFragmentResultListener()
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dependency injection
        initDagger()

        initUi()

        initObservers()

        settingsViewModel.getConfiguration()
    }

    // ---------------------------------------------------------------------------------------------
    // Ui
    // ---------------------------------------------------------------------------------------------

    private fun initFragmentResultListener() {
        // The result is delivered only while this fragment's lifecycle is at least started. The
        // key must match the one the dialog uses when it sets its result.
        childFragmentManager.setFragmentResultListener(
                "close_session_request_key",
                this) { _, bundle -> handleCloseDialogResult(bundle) }

    }

    private fun initObservers() {
        with(settingsViewModel) {
            liveDataObserve(aboutConfigRulesUiModelState) {
                // Null state is skipped, so the about summary keeps its XML value until rules
                // arrive.
                it ?: return@liveDataObserve

                aboutConfigurationUi(it)
            }

            liveEventObserve(navigateToAboutEvent) { navigateToAbout() }
            liveEventObserve(navigateToDynamicURL) { navigateToDynamicURL() }
        }
    }

    private fun initUi() {
        findPreference<Preference>(CLOSE_SESSION_PREFERENCE)
                ?.setOnSingleClickListener { closeSessionDialog() }

        findPreference<Preference>(ABOUT_PREFERENCE)
                ?.setOnSingleClickListener { settingsViewModel.openAboutFragment() }

        val configUrlPreference = findPreference<Preference>(CONFIG_URL_PREFERENCE)
        // The entry starts hidden, but its click is still wired, so making it visible is enough to
        // enable the navigation.
        configUrlPreference?.isVisible = false
        configUrlPreference?.setOnSingleClickListener {
            settingsViewModel.openDynamicURLFragment()
        }

        supportActionBar()?.title = getString(R.string.title_settings)
    }

    // ---------------------------------------------------------------------------------------------
    // Handle results
    // ---------------------------------------------------------------------------------------------

    private fun handleCloseDialogResult(bundle: Bundle) {
        val errorMessage = bundle.getInt("close_session_error_message")
        // The error check and the success check are independent. For example, a bundle with an
        // error id and a true result shows the snackbar and then starts home. An empty bundle
        // gives 0 and false, so nothing happens.
        if (errorMessage != NO_ERROR_MESSAGE) {
            closeSessionError(errorMessage)
        }

        val hasClosed = bundle.getBoolean("close_session_result")
        if (hasClosed) {
            closeSessionSuccess()
        }
    }

    private fun closeSessionError(@StringRes message: Int) {
        val snBar = snackbar(message)
        snBar.showError()
    }

    private fun closeSessionSuccess() {
        val homeIntent = HomeActivity.createClearIntent(requireContext())
        startActivity(homeIntent)
    }

    // ---------------------------------------------------------------------------------------------
    // UI
    // ---------------------------------------------------------------------------------------------

    private fun closeSessionDialog() {
        val dialog = CloseSessionDialogFragment.newInstance()
        // The dialog is shown on childFragmentManager, the same manager the result listener is
        // registered on; another manager would not deliver its result here.
        dialog.show(childFragmentManager, "CloseSessionDialogFragment")
    }

    private fun aboutConfigurationUi(aboutConfigRules: AboutConfigRules) {
        val about_preference = findPreference<Preference>(ABOUT_PREFERENCE)
        about_preference?.summary = getString(aboutConfigRules.summaryAbout)
    }

    private fun navigateToAbout() {
        // The parent manager is the activity's supportFragmentManager, which owns
        // settings_container. Replacing there swaps this fragment for AboutFragment, and the
        // back-stack entry lets back or home bring the settings list back.
        val content = parentFragmentManager.beginTransaction()
        content.replace(R.id.settings_container, AboutFragment.newInstance())
                .addToBackStack(AboutFragment.name)
        content.commit()

    }

    private fun navigateToDynamicURL() {
        startActivity(DynamicURLActivity.createClearIntent(requireContext()))
    }

}
