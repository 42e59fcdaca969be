package mx.garsanex.account.auth

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentVerificationEmailBinding
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.installPlayServices
import mx.garsanex.testing.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GoogleAuthTest {

    /** On the e-mail sign-up screen of a device with Play Services, a new person accepts the
     *  terms and taps Google; Google Sign-In hands back their account with an ID token, and the app
     *  signs them up with it (v1/auth/register), keeps them and opens the zip code screen. */
    @Test
    fun continueWithGoogle() = StubBackend().use { backend ->
        configureApp(backend)
        installPlayServices()
        shadowOf(app).checkActivities(true)
        val intent = Intent(app, AuthActivity::class.java)
            .putExtra("auth_entry_sign_up_action_key", AuthEntryPoint.VERIFICATION_EMAIL)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val form = FragmentVerificationEmailBinding.bind(
            activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!.requireView()
        )
        tap(form.ageOfConsentCheckBox)
        tap(form.termsAndConditionsCheckBox)
        tap(form.googleAuthButton)

        val signIn = awaitValue { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(SignInHubActivity::class.java.name, signIn.component?.className)
        // the account as Google Sign-In keeps it (its JSON form, read by the library's own parser)
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "104").put("tokenId", "google-id-token")
            .put("email", "gil.mora@gmail.example").put("givenName", "Gil").put("familyName", "Mora")
            .put("displayName", "Gil Mora").put("expirationTime", "${Long.MAX_VALUE / 1000}")
            .put("obfuscatedIdentifier", "104").put("grantedScopes", JSONArray(listOf("openid", "email", "profile"))).toString())
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        awaitValue { // the zip code screen, after the sign-in activity started for its result
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ZipCodeActivity::class.java.name }
        }
        assertEquals("v1/auth/register", backend.calls.single { it.path.startsWith("v1/auth") }.path)
        assertEquals("Gil", backend.shop.users.last().firstName)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }
}
