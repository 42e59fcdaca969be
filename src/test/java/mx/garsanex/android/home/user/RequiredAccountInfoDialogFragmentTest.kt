/*
 * Checks that a signed-in shopper in Brazil, as the stub backend serves them, sees the
 * required-info dialog on Home just once. The dialog is found as a child of HomeFragment. Tapping
 * its positive button starts the account-edit screen with extras. A second Home, built after the
 * shopper is authenticated and after a second of idle time, holds no such dialog.
 */
package mx.garsanex.android.home.user

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** In Brazil a shopper without CPF is asked once, on Home, to complete the account. */
@RunWith(AndroidJUnit4::class)
class RequiredAccountInfoDialogFragmentTest {

    private fun HomeActivity.requiredInfoDialog() = awaitValue { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        .childFragmentManager.fragments.filterIsInstance<RequiredAccountInfoDialogFragment>().firstOrNull()

    @Test
    fun shopperWithoutCpfIsSentToEditTheAccountOnlyOnce() = StubBackend().use { backend ->
        pointAppAt(backend, countryCode = "br")
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The fragment can be attached before its dialog shows; waiting for isShowing makes sure
        // the button can be found.
        val dialog = awaitValue { home.requiredInfoDialog()?.takeIf { it.dialog?.isShowing == true } }
        tap(dialog.dialog!!.findViewById(R.id.positive_button)!!)

        // nextStartedActivity is polled until this Home starts something.
        val edit = awaitValue { shadowOf(home).nextStartedActivity }
        assertEquals(Navigator.EditAccount.className, edit.component?.className)
        assertTrue(edit.extras!!.keySet().isNotEmpty())

        // A fresh activity stands for the next visit, so the dialog state cannot come from the
        // first activity's fragments.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeAgain = awaitValue { again.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // Before checking for absence, it waits until the auth state is true and idles for one
        // second, so the point where the dialog would be shown has passed.
        await { homeAgain.homeViewModel.isUserAuthenticatedState.value == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, again.requiredInfoDialog())
    }
}
