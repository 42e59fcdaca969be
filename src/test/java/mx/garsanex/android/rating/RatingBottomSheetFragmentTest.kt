package mx.garsanex.android.rating

import android.widget.RatingBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 49: back on Home, a signed-in shopper is asked to rate the last delivered order. */
@RunWith(AndroidJUnit4::class)
class RatingBottomSheetFragmentTest {

    @Test
    fun lastDeliveredOrderIsRatedFromTheSurveySheet() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = awaitValue { controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        await { home.homeViewModel.isUserAuthenticatedState.value == true }

        controller.pause().stop().restart().start().resume()
        val sheet = awaitValue {
            home.childFragmentManager.fragments.filterIsInstance<RatingBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar)!!.rating = 5f
        tap(sheet.requireView().findViewById(R.id.send_button)!!)

        await { sheet.isRemoving || !sheet.isAdded }
        val answer = backend.calls.single { it.body.contains("AnswerRatingOrderSurvey") }
        assertTrue(answer.body, answer.body.contains("\"skipped\":false"))
        assertTrue(backend.shop.orders.single { it.number == "9001" }.rated)
    }
}
