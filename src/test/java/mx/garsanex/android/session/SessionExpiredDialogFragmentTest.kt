/*
 * Checks that a 401 on Home's last-order request signs the shopper out and shows the
 * session-expired dialog. The stored user is removed and a logout request is sent. The dialog's
 * positive button starts the auth screen with the session-expired entry point and a task-clearing
 * flag.
 */
package mx.garsanex.android.session

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** When the backend refuses the session, the phone is signed out and offers to log in again. */
@RunWith(AndroidJUnit4::class)
class SessionExpiredDialogFragmentTest {

    @Test
    fun refusedSessionIsClearedAndTheShopperIsOfferedToLogInAgain() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        // Only this route is replaced: the last-order fetch answers 401 with a message, and other
        // requests keep the stub's normal replies.
        backend.rest("GET", "v1/orders/last-order") {
            StubBackend.Reply(401, JsonObject(mapOf("message" to JsonPrimitive("Sesión expirada"))))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }

        // The cast yields null until the fragment's dialog is showing, so awaitValue keeps
        // polling.
        val dialog = awaitValue {
            homeFragment.childFragmentManager.fragments.filterIsInstance<SessionExpiredDialogFragment>().firstOrNull()
                ?.dialog?.takeIf { it.isShowing } as AlertDialog?
        }
        // The DAO read suspends, so runBlocking runs it; null means no user is stored any more.
        assertNull(runBlocking { UserRoomDatabase.getInstance(app).userDao().get() })
        assertTrue(backend.calls.any { it.path == "v1/auth/logout" })

        // The positive button is the log-in-again action.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val auth = awaitValue { shadowOf(home).nextStartedActivity }
        assertEquals(Navigator.Auth.className, auth.component?.className)
        assertEquals("auth_entry_session_expired_extra", auth.getStringExtra("auth_entry_point_key"))
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the auth screen starts a fresh task.
        assertTrue(auth.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
