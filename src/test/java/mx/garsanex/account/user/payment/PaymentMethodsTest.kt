/*
 * Checks the saved payment methods screen of the signed-in user against StubBackend. The user's
 * one card is listed with its brand and last four digits. Deleting it goes through a confirmation
 * AlertDialog. The first test confirms that dialog and waits for the backend's user record to lose
 * its cards. The second makes the deleteUserPaymentMethod GraphQL field throw, and expects a
 * snackbar and a list that still holds the card.
 */
package mx.garsanex.account.user.payment

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class PaymentMethodsTest {

    @Test
    fun listsMySavedCardAndDeletesIt() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(PaymentMethodsActivity::class.java).setup().get()

        // single() fails the test unless exactly one card row is listed.
        val card = activity.rows(R.id.payment_methods_recycler).single()
        assertEquals(activity.getString(R.string.payment_method_details, "Visa", "1111"),
            card.findViewById<TextView>(R.id.number_text_view)!!.text)
        tap(card.findViewById(R.id.delete_image_view)!!)
        // awaitValue waits until the latest shown dialog is an AlertDialog; the delete only goes
        // through once its positive button is tapped.
        tap(awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE))

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        await { user.cards.isEmpty() }
    }

    /** A delete the server fails is reported, and the card stays listed. */
    @Test
    fun aFailedDeleteKeepsTheCard() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // Set up before the screen opens, and the handler throws, so the server fails this one
        // field while the rest of the calls still work.
        backend.graphqlField("deleteUserPaymentMethod") { _, _ -> error("down") }
        val activity = Robolectric.buildActivity(PaymentMethodsActivity::class.java).setup().get()

        tap(activity.rows(R.id.payment_methods_recycler).single().findViewById(R.id.delete_image_view)!!)
        tap(awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE))

        awaitValue { activity.snackbarText() }
        // The rows are counted only after the snackbar has appeared, so the failure has been
        // handled before the card is checked to be still listed.
        assertEquals(1, activity.rows(R.id.payment_methods_recycler).size)
    }
}
