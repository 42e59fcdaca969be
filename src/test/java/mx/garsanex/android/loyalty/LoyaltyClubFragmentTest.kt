package mx.garsanex.android.loyalty

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The club tab draws the club's steps, benefits and questions, and its counter speaks to the member's
 * state (eligible: orders done); "Join for free" opens the club form.
 */
@RunWith(AndroidJUnit4::class)
class LoyaltyClubFragmentTest {

    @Test
    fun memberSeesTheClubFromTheBackendAndJoinOpensTheForm() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        tap(home.findViewById<View>(R.id.menu_item_loyalty_club)!!)
        val club = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<LoyaltyClubFragment>().firstOrNull()?.view }
        fun drawn(text: String) = textViews(club, text).any { it.isShown && it.height > 0 }
        // an eligible shopper gets the Join button whichever of the tab's two loads answers first
        await { drawn("Regístrate") && drawn("Envío gratis") && drawn("¿Cuánto cuesta?") && club.findViewById<View>(R.id.join_button)!!.isShown }
        assertTrue(drawn("Ya hiciste tus pedidos: únete gratis al club"))

        tap(club.findViewById<View>(R.id.join_button)!!)
        awaitValue { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == Navigator.LoyaltyForm.className } }
        assertTrue(backend.calls.any { it.path == "v1/loyalty/club" && it.header("Authorization")?.isNotEmpty() == true })
    }
}
