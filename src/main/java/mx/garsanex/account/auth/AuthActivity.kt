/*
 * Hosts the authentication flow. It reads extras from the launching intent, hands them to
 * AuthActivityViewModel, and reacts to the two events the view model emits. One event picks the
 * first fragment to add to the container: sign-in or email verification. The other carries an
 * AuthActions command that starts another screen, returns a result, goes back or closes. The back
 * button and toolbar items are routed through the view model, so navigation decisions come back as
 * events. Dagger injection must happen before the view model is first touched.
 */
package mx.garsanex.account.auth

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import kotlin.LazyThreadSafetyMode.NONE
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.auth.signin.SignInFragment
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.databinding.ActivityAuthBinding
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveEventObserve

class AuthActivity : AppCompatActivity() {
    /**
     * NONE skips lazy synchronisation; the binding is created on first access in onCreate.
     */
    private val binding by lazy(NONE) {
        ActivityAuthBinding.inflate(layoutInflater)
    }

    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<AuthActivityViewModel>
    /**
     * The factory is read only when the view model is first accessed, so the lateinit field must
     * already be injected by then.
     */
    private val authActivityViewModel by viewModels<AuthActivityViewModel> {
        viewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run before initObservers, because observing touches the view model and
        // therefore the injected factory.
        initDagger()
        initObservers()
        // On recreation the fragment manager restores the fragment already added, so initialising
        // again would add a second one.
        if (savedInstanceState == null) {
            authActivityViewModel.initFragment(
                getReferralCode(),
                getAuthAction(),
            )
        }
    }

    private fun initObservers() {
        liveEventObserve(authActivityViewModel.navigateToAuthActions) {
            navigateToAutActions(it)
        }
        liveEventObserve(authActivityViewModel.navigateToAuthEntryPoint) {
            entryPointDetermined(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.sign_in_omit_item -> authActivityViewModel.closeAuth(AuthActions.Close)
            else -> {}
        }
        // The result is false in every case, so the item is not reported as consumed.
        return false
    }

    // GO BACK (on top of the toolbar)
    override fun onBackPressed() {
        // The view model decides from the entry-point string; it may answer with AuthActions.Back.
        authActivityViewModel.navigateTo(getAuthEntryPoint())
    }

    private fun getReferralCode(): String {
        // A missing referral code becomes an empty string.
        return intent.getStringExtra("auth_entry_referral_code_key") ?: ""
    }

    private fun getAuthAction(): AuthEntryPoint {
        val serializableExtra: AuthEntryPoint? =
            when {
                // API 33 and above use the typed lookup. Older versions cast the untyped result,
                // so a value of another type becomes null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    intent.getSerializableExtra(
                        "auth_entry_sign_up_action_key",
                        AuthEntryPoint::class.java,
                    )
                }
                else ->
                    intent.getSerializableExtra("auth_entry_sign_up_action_key")
                        as? AuthEntryPoint
            }
        // With no extra, the flow starts at sign-in.
        return serializableExtra ?: AuthEntryPoint.SIGN_IN
    }

    fun navigateToEntryPoint() {
        // "auth_entry_home" returns a result. Zip code and session expired open home. Anything
        // else, including the empty default, opens the account screen.
        when (getAuthEntryPoint()) {
            "auth_entry_home" -> authActivityViewModel.navigateToHomeOnResult()
            "auth_entry_zip_code", "auth_entry_session_expired_extra" -> authActivityViewModel.navigateToHome()
            else -> authActivityViewModel.navigateToAccount()
        }
    }

    fun getAuthEntryPoint(): String = intent.getStringExtra("auth_entry_point_key") ?: ""

    private fun navigateToAutActions(authActions: AuthActions) {
        when (authActions) {
            AuthActions.OpenAccount -> goToAccountActivity()
            AuthActions.OpenHome -> goToHomeClearIntent()
            AuthActions.OpenHomeOnResult -> goToHomeActivityResult()
            AuthActions.OpenZipCode -> goToZipCodeActivity()
            // Calling super bypasses the override, which would otherwise send the request back to
            // the view model.
            AuthActions.Back -> super.onBackPressed()
            AuthActions.Close -> finish()
        }
    }

    private fun goToZipCodeActivity() {
        val intent = ZipCodeActivity.createClearIntent(this, true).intentDeepLink(this)
        startActivity(intent)
    }

    private fun goToHomeClearIntent() = HomeActivity.createClearIntent(this).also { startActivity(it) }

    private fun goToHomeActivityResult() {
        val authEntryHomeAction =
            intent.getStringExtra("auth_entry_home_action_key") ?: ""
        // Writing the value back means the caller finds a string even when the extra was absent,
        // because this activity's own intent is the result.
        intent.putExtra("auth_entry_home_action_key", authEntryHomeAction)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun goToAccountActivity() {
        val intent = intentTo(Navigator.Account)
        startActivity(intent)
        // Finishing drops the auth screen from the back stack.
        finish()
    }

    private fun entryPointDetermined(entryPoint: AuthEntryPoint) {
        val fragment =
            when (entryPoint) {
                AuthEntryPoint.SIGN_IN -> SignInFragment.newInstance()
                AuthEntryPoint.VERIFICATION_EMAIL -> VerificationEmailFragment.newInstance(getAuthEntryPoint())
                else -> throw NoWhenBranchMatchedException()
            }

        // The fragment is added rather than replaced, which relies on the savedInstanceState guard
        // in onCreate.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.auth_frame_container, fragment)
            .commit()
    }

    companion object {
        private const val PUBLIC_PROFILE = "public_profile"
        private const val EMAIL = "email"
        /**
         * This two-item permission list is shared by all callers through getFacebookPermissions.
         */
        private val facebookPermissions = listOf(PUBLIC_PROFILE, EMAIL)
        fun getFacebookPermissions(): List<String> = facebookPermissions
    }
}
