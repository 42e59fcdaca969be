/*
 * Shows the onboarding screen and sends the user on to sign-up, sign-in or a deep-linked screen.
 * The activity binds the layout, watches LiveData from OnBoardingViewModel and asks the view model
 * for configuration and feature flags each time it starts. The new sign-up flag chooses between an
 * embedded OnBoardingFragment and a legacy layout with a looping video and its own buttons.
 * Navigation events arrive as OnBoardingActions, which become an Intent that also carries this
 * activity's incoming data URI.
 */
package mx.garsanex.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import mx.garsanex.android.deeplink.DeepLinkValidator
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment
import mx.garsanex.onboarding.databinding.ActivityOnBoardingBinding
import mx.garsanex.onboarding.di.initDagger
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener

class OnBoardingActivity : AppCompatActivity() {

    /**
     * Its deep link is read only when the explore text is tapped.
     */
    @Inject lateinit var deepLinkValidator: DeepLinkValidator
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<OnBoardingViewModel>

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnBoardingBinding.inflate(layoutInflater) }

    /**
     * The delegate calls viewModelProviderFactory on first access, so that lateinit field must be
     * injected before the first use of onBoardingViewModel.
     */
    private val onBoardingViewModel by viewModels<OnBoardingViewModel> { viewModelProviderFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initDagger runs before initObservers because initObservers is the first code to touch
        // onBoardingViewModel, whose factory is a lateinit injected field.
        initDagger()
        initObservers()
        initUi()
    }

    override fun onStart() {
        super.onStart()
        // These run on every start, not once in onCreate, so the screen's configuration and flags
        // are fetched again whenever it becomes visible; the results come back through the
        // observers registered in initObservers.
        onBoardingViewModel.getConfiguration()
        onBoardingViewModel.reviewEnableExploration()
        onBoardingViewModel.reviewEnableNewSignUp()
    }

    override fun onResume() {
        super.onResume()
        // Playback is started again on each resume.
        binding.videoView.start()
    }

    override fun onDestroy() {
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    private fun initObservers() = with(onBoardingViewModel) {
        // A null UI model is ignored, so the logo keeps its current image.
        liveDataObserve(aboutConfigRulesUiModelState) { uiModel -> uiModel?.let(::aboutConfigurationUi) }
        liveEventObserve(navigateToOnBoardingAction) { actions -> openOnBoardingAction(actions) }
        liveDataObserve(isEnabledExplorationState, ::enableOrDisableExploration)
        liveDataObserve(isNewSignUpEnabledState, ::enableOrDisableNewSignUp)
    }

    private fun initUi() {
        initFragment()
    }

    /**
     * The fragment goes into newContainerAuth, which is visible only when the new sign-up flag is
     * on.
     */
    private fun initFragment() {
        val manager = supportFragmentManager

        val transaction = manager.beginTransaction()
        val onBoardingFragment = OnBoardingFragment()
        transaction.add(binding.newContainerAuth.id, onBoardingFragment)
        transaction.commit()
    }

    /**
     * A missing extra gives an empty string rather than null.
     */
    private fun getMessageEntryPoint() = intent.getStringExtra("message_onboarding").orEmpty()
    private fun getVideoUrlEntryPoint() = intent.getStringExtra("video_url").orEmpty()

    private fun aboutConfigurationUi(aboutConfigRules: AboutConfigRules) = with(binding) {
        logoImageView.setImageResource(aboutConfigRules.brandLogo)
    }

    private fun openOnBoardingAction(onBoardingActions: OnBoardingActions) {
        // Forwarding intent.data passes any deep link URI this activity was opened with on to the
        // next screen.
        startActivity(getAuthOrZipCodeActivity(onBoardingActions).setData(intent.data))
    }

    private fun getAuthOrZipCodeActivity(onBoardingActions: OnBoardingActions): Intent {
        // The when is an expression with no else branch, so a new OnBoardingActions subtype does
        // not compile until a branch is added here. SignIn sets both the auth and zip code source
        // keys, while SignUp sets only the zip code source key. LoyaltyClub, Product and Vouchers
        // all open Home and are told apart by home_entry_point_key; Product also carries its id.
        return when(onBoardingActions) {
            is OnBoardingActions.SignUp -> intentTo(Navigator.Auth)
                .putExtra(
                    "auth_entry_sign_up_action_key",
                    AuthEntryPoint.VERIFICATION_EMAIL
                )
                .putExtra("auth_entry_zip_code_source_key", AuthEntrySource.ONBOARDING)
            is OnBoardingActions.SignIn -> intentTo(Navigator.Auth)
                .putExtra("auth_entry_sign_up_action_key", AuthEntryPoint.SIGN_IN)
                .putExtra("auth_entry_auth_source_key", AuthEntrySource.ONBOARDING)
                .putExtra("auth_entry_zip_code_source_key", AuthEntrySource.ONBOARDING)

            is OnBoardingActions.ZipCode -> intentTo(Navigator.ZipCode)
                .putExtra("close_zip_code_key", true)
                .putExtra("home_entry_point", true)
                .putExtra("auth_entry_zip_code_source_key", AuthEntrySource.ONBOARDING)
            is OnBoardingActions.Home -> intentTo(Navigator.Home)
            is OnBoardingActions.Wallet -> intentTo(Navigator.Wallet)
            is OnBoardingActions.LoyaltyClub ->
                intentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_club_loyalty")
            is OnBoardingActions.Category -> intentTo(Navigator.CategoryTree)
            is OnBoardingActions.Cart -> intentTo(Navigator.Cart)
                .putExtra("source_extra", onBoardingActions.source)
            is OnBoardingActions.Referrals -> intentTo(Navigator.Referrals)
            is OnBoardingActions.Orders -> intentTo(Navigator.Orders)
            is OnBoardingActions.Product ->
                intentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_product")
                    .putExtra("home_product_id_extra", onBoardingActions.id)
            is OnBoardingActions.Collection ->
                intentTo(Navigator.Collection)
                    .putExtra("collection_id", onBoardingActions.id)
            is OnBoardingActions.Districts ->
                intentTo(Navigator.District)
            is OnBoardingActions.Addresses ->
                intentTo(Navigator.Addresses)
            is OnBoardingActions.Vouchers ->
                intentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_vouchers")
            is OnBoardingActions.Reschedule ->
                intentTo(Navigator.OrderDetail)
                    .putExtra("order_id", onBoardingActions.orderId)
        }
    }


    /**
     * With no flag value, orDefault decides whether the explore text is shown.
     */
    private fun enableOrDisableExploration(enable: Boolean?) = with(binding) {
        exploreTxt.hideOrShow(enable.orDefault())
    }

    private fun enableOrDisableNewSignUp(enable: Boolean?) = with(binding) {
        // The legacy layout always gets the opposite flag of newContainerAuth, so the two are
        // never given the same visibility value.
        legacyOnboarding.hideOrShow(!enable.orDefault())
        // The legacy video and listeners are set up only when the new sign-up flow is off.
        if(enable.orDefault().not()) {
            initOnBoardingUi()
        }
        newContainerAuth.hideOrShow(enable.orDefault())
    }

    private fun initOnBoardingUi() {
        binding.titleOnBoardingTxt.setText(getMessageEntryPoint())
        binding.videoView.setVideoURI(Uri.parse(getVideoUrlEntryPoint()))
        binding.videoView.requestFocus()
        // Looping is set once the player is prepared, so the background video repeats until
        // stopPlayback in onDestroy.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }

        binding.exploreTxt.setOnSingleClickListener {
            // The explore tap sends the current deep link to the view model, which answers through
            // navigateToOnBoardingAction.
            onBoardingViewModel.validConfigurationUpdated(deepLinkValidator.getDeepLink())
        }

        // Sign-up uses a plain click listener, while the two text links use the single-click
        // variant.
        binding.signUpButton.setOnClickListener {
            onBoardingViewModel.navigateToAuth(OnBoardingActions.SignUp)
        }
        binding.signInTxt.setOnSingleClickListener {
            onBoardingViewModel.navigateToAuth(OnBoardingActions.SignIn)
        }
    }

}
