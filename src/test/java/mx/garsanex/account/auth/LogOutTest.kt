/*
 * Signs a user in against a stub backend, closes the session from the settings screen and then
 * checks where the app goes, the shop's token table and the token the app would send. configureApp
 * runs first so that the app talks to the stub, and the settings activity is built only after
 * signIn so that it starts with a user.
 */
package mx.garsanex.account.auth

import android.os.Looper
import androidx.preference.Preference
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import mx.garsanex.account.databinding.FragmentDialogCloseSessionBinding
import mx.garsanex.account.user.settings.SettingsActivity
import mx.garsanex.account.user.settings.SettingsFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap
import mx.garsanex.testing.signIn

@RunWith(AndroidJUnit4::class)
class LogOutTest {

    /** "Close session" in the settings asks for confirmation, ends the session with the
     *  shop, forgets the user and goes home. */
    @Test
    fun logOutFromSettings() = StubBackend().use { backend ->
        configureApp(backend)
        signIn()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // single() fails the test if the settings screen holds no SettingsFragment, or more than
        // one.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-tap guard
        settings.findPreference<Preference>("close_session")!!.performClick()
        // The dialog is looked up by tag in the fragment's child manager, and awaitValue keeps
        // polling until that fragment has a view to bind.
        val dialog = awaitValue { settings.childFragmentManager.findFragmentByTag("CloseSessionDialogFragment")?.view }
        tap(FragmentDialogCloseSessionBinding.bind(dialog).confirmButton)

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.home.HomeActivity", next.component?.className)
        // An empty token map means that the shop dropped every session, including the one signIn
        // opened.
        assertTrue(backend.shop.tokens.isEmpty())
        // Once no user is stored, storedAuthToken falls back to the anonymous id, so the JWT
        // prefix is gone.
        assertFalse(storedAuthToken().startsWith("JWT "))
    }
}
