package mx.garsanex.android.loyalty

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 58: the club tab shows the member's club status, steps, benefits and questions. */
@RunWith(AndroidJUnit4::class)
class LoyaltyClubFragmentTest {

    @Test
    fun memberSeesTheClubFromTheBackend() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val intent = Intent(app, HomeActivity::class.java).putExtra("home_entry_point_key", "home_entry_club_loyalty")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        val club = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<LoyaltyClubFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(club)[LoyaltyClubViewModel::class.java]
        val shown = awaitValue { viewModel.loyaltyClubUiModelState.value?.peek()?.takeIf { it.loyaltyClubBenefitsUi != null } }

        assertEquals(listOf("Envío gratis"), shown.loyaltyClubBenefitsUi!!.loyaltyClubBenefitsUi.map { it.title })
        assertEquals(listOf("¿Cuánto cuesta?"), shown.loyaltyQuestionsUi!!.map { it.question })
        assertTrue(shown.loyaltyStepsUi!!.isNotEmpty())
        assertTrue(backend.calls.any { it.path == "v1/loyalty/club" && it.header("Authorization")?.isNotEmpty() == true })
    }
}
