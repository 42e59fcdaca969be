/*
 * Checks the order-rating sheet on Home for a signed-in shopper. The sheet is found once its view
 * exists. The test sets four stars, picks two problem chips, writes a comment and sends. It then
 * checks the mutation sent and the stub shop's order 9001. That order ends up rated, with one
 * answer per survey question.
 */
package mx.garsanex.android.rating

import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** On Home, a signed-in shopper is asked to rate the last delivered order, and what went wrong. */
@RunWith(AndroidJUnit4::class)
class RatingBottomSheetFragmentTest {

    @Test
    fun lastDeliveredOrderIsRatedFromTheSurveySheet() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = awaitValue { controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // The rating sheet is looked for only once Home reports the shopper as authenticated.
        await { home.homeViewModel.isUserAuthenticatedState.value == true }

        // The fragment can be added before its view is created; takeIf waits for the view.
        val sheet = awaitValue {
            home.childFragmentManager.fragments.filterIsInstance<RatingBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val view = sheet.requireView()
        assertEquals("¿Cómo calificas tu pedido?", view.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        // four stars: the rate's own words, and the survey asks what went wrong (its chips) and for a comment
        view.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        // The rating label is read straight after setting the rating, with no wait, so the bar's
        // listener must update it at once.
        assertEquals("Bueno", view.findViewById<TextView>(R.id.description_text_view)!!.text.toString())
        // single() also checks that exactly one view carries the chip's text.
        tap(textViews(view, "Productos faltantes").single())
        tap(textViews(view, "Fruta golpeada").single())
        view.findViewById<EditText>(R.id.comments_edit_text)!!.setText("Faltó la leche")
        tap(view.findViewById(R.id.send_button)!!)

        // Sending closes the sheet; either flag shows that it is going or gone.
        await { sheet.isRemoving || !sheet.isAdded }
        // single() requires exactly one request whose body names the survey-answer mutation.
        val answer = backend.calls.single { it.body.contains("AnswerRatingOrderSurvey") }
        assertTrue(answer.body, answer.body.contains("\"skipped\":false"))
        val order = backend.shop.orders.single { it.number == "9001" }
        assertTrue(order.rated)
        // The list compares order too: the star rating "4", the comment, then each chip question's
        // picks as a bracketed list.
        assertEquals(listOf("q1" to "4", "q4" to "Faltó la leche", "q2" to "[2]", "q3" to "[1]"),
            order.answers.map { it.str("id") to it.str("response") })
    }
}
