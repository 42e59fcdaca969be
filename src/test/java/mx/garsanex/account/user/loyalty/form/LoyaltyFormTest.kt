/*
 * Fills in the loyalty club form in Robolectric against a StubBackend and checks three things: the
 * joining request, the enabled state of the send button, and the form shown again after going
 * back. Each question is a view holding a ChipGroup of answers, and firstChip waits for the
 * questions to load before returning that group's first chip. The form has four answers:
 * frequency, gender and targets as chips, and the birthdate as typed text. Results are read from
 * the POST body the backend recorded, the shop user's loyaltyStatus, and the fragments the
 * activities host.
 */
package mx.garsanex.account.user.loyalty.form

import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import mx.garsanex.account.R
import mx.garsanex.account.user.hosted
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.loyalty.LoyaltyClubFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoyaltyFormTest {

    /** The first answer chip of the question view [id], once the questions have loaded. */
    private fun LoyaltyFormActivity.firstChip(id: Int) = awaitValue {
        // getChildAt returns null while the group is still empty, and the nullable cast keeps that
        // null, so awaitValue keeps polling until the answers exist.
        findViewById<View>(id)!!.findViewById<ChipGroup>(mx.garsanex.styling.R.id.items_chip_group)!!.getChildAt(0) as Chip?
    }

    /** The answered form joins the club; its confirmation opens the club tab, whose counter greets a member. */
    @Test
    fun answeringTheFormJoinsTheClub() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(LoyaltyFormActivity::class.java).setup().get()

        tap(activity.firstChip(R.id.frequency_chip_group_view))
        // The third chip is reached through the first chip's parent ChipGroup, so it is taken only
        // after the same wait for loaded answers.
        tap((activity.firstChip(R.id.frequency_chip_group_view).parent as ChipGroup).getChildAt(2)) // a one-answer question: "Cada mes" replaces "Cada semana"
        tap(activity.firstChip(R.id.gender_chip_group_view))
        tap(activity.firstChip(R.id.target_chip_group_view))
        // The birthdate is entered as dd/MM/yyyy text with setText, and that alone counts as
        // answering it.
        activity.findViewById<EditText>(R.id.date_of_birth_edit_text)!!.setText("12/04/1990")
        tap(activity.findViewById(R.id.confirmation_form_loyalty_button)!!)

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        // The stub shop marks the user as a club member only after it receives the form, so await
        // polls for that status.
        await { user.loyaltyStatus == "loyalty" }
        // each answer goes under its question's name
        val answers = backend.calls.last { it.path == "v1/loyalty/form/questions" && it.method == "POST" }.json
        // Only the later chip's text is in the array, so the first answer to this one-answer
        // question was replaced, not added to.
        assertEquals("[\"Cada mes\"]", answers["frequency"].toString())
        // Exactly these four keys: no question is left out and none is sent twice.
        assertEquals(setOf("birthdate", "frequency", "gender", "targets"), answers.keys)
        val confirmation = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyConfirmationFragment>().firstOrNull()?.view }
        // the confirmation leads to the club tab, whose counter now speaks to a member
        tap(confirmation.findViewById(R.id.confirm_button)!!)
        // HomeActivity is built from the intent the form activity started, so it opens as the
        // confirmation asked.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val club = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<LoyaltyClubFragment>().firstOrNull()?.view }
        await { textViews(club, "Ya eres parte del club: ganas cashback en cada pedido").any() }
    }

    @Test
    fun theFormCanBeSentOnlyWithEveryQuestionAnswered() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(LoyaltyFormActivity::class.java).setup().get()
        // The enabled state lives on the inner styled button inside the confirmation view, not on
        // the wrapper found by the screen's id.
        val send = activity.findViewById<View>(R.id.confirmation_form_loyalty_button)!!.findViewById<View>(mx.garsanex.styling.R.id.button)!!

        val frequency = activity.firstChip(R.id.frequency_chip_group_view) // the questions have loaded
        assertTrue(send.isShown)
        assertFalse(send.isEnabled) // the untouched form cannot be sent (it sent {"birthdate":[]} and joined)
        tap(frequency)
        tap(activity.firstChip(R.id.gender_chip_group_view))
        tap(activity.firstChip(R.id.target_chip_group_view))
        // All three chip questions are answered but the birthdate is still empty, so the button
        // stays disabled.
        assertFalse(send.isEnabled)
        activity.findViewById<EditText>(R.id.date_of_birth_edit_text)!!.setText("12/04/1990")
        assertTrue(send.isEnabled)
        // Tapping the chosen gender chip again unselects it, which leaves that question
        // unanswered, so the button is disabled again.
        tap(activity.firstChip(R.id.gender_chip_group_view))
        assertFalse(send.isEnabled)
    }

    /** Back from the confirmation shows the form again, each answer once (its questions came twice and 3 chips became 6). */
    @Test
    fun backFromTheConfirmationShowsEachAnswerOnce() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(LoyaltyFormActivity::class.java).setup().get()
        // The group is looked up again on each call because the form's views are read again after
        // the back press.
        fun targets() = activity.firstChip(R.id.target_chip_group_view).parent as ChipGroup
        // The number of answer chips before the confirmation is the baseline the redrawn form must
        // match.
        val answers = targets().childCount
        tap(activity.firstChip(R.id.frequency_chip_group_view))
        tap(activity.firstChip(R.id.gender_chip_group_view))
        tap(activity.firstChip(R.id.target_chip_group_view))
        activity.findViewById<EditText>(R.id.date_of_birth_edit_text)!!.setText("12/04/1990")
        tap(activity.findViewById(R.id.confirmation_form_loyalty_button)!!)
        awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyConfirmationFragment>().firstOrNull()?.view }

        activity.onBackPressedDispatcher.onBackPressed()
        // A second GET of the questions marks the form's reload after going back; the chips are
        // counted only after it.
        await { backend.calls.count { it.path == "v1/loyalty/form/questions" && it.method == "GET" } == 2 }
        assertEquals(answers, targets().childCount)
    }
}
