package mx.garsanex.account.auth

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.databinding.FragmentVerificationEmailBinding
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.storeZipCode

/** The entry and exit branches of AuthActivity / AuthActivityViewModel. */
@RunWith(AndroidJUnit4::class)
class AuthActivityTest {

    private fun auth(vararg extras: Pair<String, java.io.Serializable>): AuthActivity {
        val intent = Intent(app, AuthActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    private fun AuthActivity.next(): String? = awaitValue { shadowOf(this).nextStartedActivity }.component?.className

    /** A referral code (App-Link sign-up) opens the sign-up form, even when sign-in is asked for,
     *  with the code filled in. */
    @Test
    fun referralCodeOpensSignUp() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = auth(
            "auth_entry_referral_code_key" to "ANA123",
            "auth_entry_sign_up_action_key" to AuthEntryPoint.SIGN_IN,
        )
        val form = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)
        assertTrue(form is VerificationEmailFragment)
        assertEquals("ANA123", FragmentVerificationEmailBinding.bind(form!!.requireView()).referralCodePasswordEditText.text.toString())
    }

    /** After a login with a zip code stored, each entry point returns where it came from: Home's
     *  gates get a result, zip code and session expiry go home, anything else to the account. */
    @Test
    fun loginReturnsToItsEntryPoint() = StubBackend().use { backend ->
        configureApp(backend)
        storeZipCode("06700")

        val fromHome = auth("auth_entry_point_key" to "auth_entry_home", "auth_entry_home_action_key" to "vouchers")
        fromHome.navigateToEntryPoint()
        awaitValue { fromHome.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(fromHome).resultCode)
        assertEquals("vouchers", shadowOf(fromHome).resultIntent.getStringExtra("auth_entry_home_action_key"))

        for (entry in listOf("auth_entry_zip_code", "auth_entry_session_expired_extra")) {
            val activity = auth("auth_entry_point_key" to entry)
            activity.navigateToEntryPoint()
            assertEquals("mx.garsanex.android.home.HomeActivity", activity.next())
        }

        val fromAccount = auth()
        fromAccount.navigateToEntryPoint()
        assertEquals("mx.garsanex.account.user.AccountActivity", fromAccount.next())
    }

    /** Back from a session-expired login goes home, or to the zip code screen once the expiry
     *  wiped it; from any other entry it only closes Auth. */
    @Test
    fun backAfterSessionExpiry() = StubBackend().use { backend ->
        configureApp(backend)
        val expired = auth("auth_entry_point_key" to "auth_entry_session_expired_extra")
        expired.onBackPressed()
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", expired.next())

        storeZipCode("06700")
        val expiredWithZip = auth("auth_entry_point_key" to "auth_entry_session_expired_extra")
        expiredWithZip.onBackPressed()
        assertEquals("mx.garsanex.android.home.HomeActivity", expiredWithZip.next())

        val other = auth("auth_entry_point_key" to "auth_entry_home")
        other.onBackPressed()
        assertTrue(other.isFinishing)
    }

    /** Turning the device keeps the one restored screen (it stacked a second form over it). */
    @Test
    fun rotationKeepsOneScreen() = StubBackend().use { backend ->
        configureApp(backend)
        val controller = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup()
        controller.recreate()
        awaitValue { controller.get().supportFragmentManager.findFragmentById(R.id.auth_frame_container) }
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.auth_frame_container })
    }
}
