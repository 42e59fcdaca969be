package mx.garsanex.account.auth

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.user.edit.EditAccountActivity
import mx.garsanex.account.user.edit.EditAccountFragment
import mx.garsanex.android.session.SessionExpiredViewModel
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
class SessionExpiredTest {

    /** Job 14: a screen whose request answers ExpiredAuthToken closes the session (the shop's
     *  logout, local user and data wiped) and shows the session-expired dialog; "log in" opens
     *  Auth marked as a session-expired entry. */
    @Test
    fun sessionExpiredLogsOutAndOffersLogin() = StubBackend().use { backend ->
        configureApp(backend)
        signIn()
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<EditAccountFragment>().single()

        ViewModelProvider(screen, screen.sessionExpiredViewModelProviderFactory)[SessionExpiredViewModel::class.java]
            .closeSession()

        val dialog = awaitValue {
            (screen.childFragmentManager.findFragmentByTag("SessionExpiredDialogFragment") as? DialogFragment)?.dialog as? AlertDialog
        }
        assertTrue(backend.shop.tokens.isEmpty())
        assertFalse(storedAuthToken().startsWith("JWT "))
        tap(dialog.getButton(Dialog.BUTTON_POSITIVE))
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertEquals("auth_entry_session_expired_extra", next.getStringExtra("auth_entry_point_key"))
    }
}
