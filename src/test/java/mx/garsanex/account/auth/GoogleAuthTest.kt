package mx.garsanex.account.auth

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailViewModel
import mx.garsanex.account.databinding.FragmentVerificationEmailBinding
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GoogleAuthTest {

    /** Job 9: without Play Services the sign-up screen keeps the Google button hidden; the ID
     *  token Google Sign-In hands back signs the user up (v1/auth/register) and keeps them. */
    @Test
    fun continueWithGoogle() = StubBackend().use { backend ->
        configureApp(backend)
        val intent = Intent(app, AuthActivity::class.java)
            .putExtra("auth_entry_sign_up_action_key", AuthEntryPoint.VERIFICATION_EMAIL)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val signUp = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container) as VerificationEmailFragment
        assertEquals(View.GONE, FragmentVerificationEmailBinding.bind(signUp.requireView()).googleAuthButton.visibility)

        ViewModelProvider(signUp, signUp.viewModelProviderFactory)[VerificationEmailViewModel::class.java]
            .googleSignUp("google-id-token", "Gil", "Mora", "")

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
        assertEquals("Gil", backend.shop.users.last().firstName)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }
}
