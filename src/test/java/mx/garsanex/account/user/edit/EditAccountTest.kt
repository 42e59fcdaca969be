/*
 * Drives the account edit screen in Robolectric against a StubBackend and checks what reaches the
 * stub shop's user record. Each test points the app at the backend and signs in, except the last
 * one. It then builds EditAccountActivity and waits until the name field shows the loaded first
 * name, so every edit comes after the form has been filled from the shop. Results are read from
 * the shop's user record, from the backend's recorded calls, or from the snackbar text, using
 * await and awaitValue polling because saves and loads finish asynchronously.
 */
package mx.garsanex.account.user.edit

import android.widget.CheckBox
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import kotlinx.serialization.json.JsonNull
import mx.garsanex.account.R
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.core.exceptions.ApolloRequestException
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

@RunWith(AndroidJUnit4::class)
class EditAccountTest {

    /**
     * A user in country "pe" whose DNI starts empty types a valid eight-digit DNI and saves, and
     * the shop's record then holds it.
     */
    @Test
    fun aPeruvianUserAddsHerDni() = StubBackend().use { backend ->
        pointAppAt(backend, "pe")
        // Signing in comes before the activity is built because the screen loads the stored user
        // when it is created; the last test shows what happens without that.
        signIn()
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.edit_account_edit_name)!!
        await { name.text.toString() == "Ana" }

        activity.findViewById<EditText>(R.id.edit_dni_edit_text)!!.setText("45678912")
        tap(activity.findViewById(R.id.edit_account_button)!!)

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        // The user object stays live in the stub shop, so await polls the same record until the
        // asynchronous save has landed.
        await { user.dni == "45678912" }
    }

    /** A DNI that is not eight digits is refused on its field without asking the shop; one that
     *  another account holds is refused by the shop's check, and neither is saved. */
    @Test
    fun anInvalidOrTakenDniIsRefused() = StubBackend().use { backend ->
        pointAppAt(backend, "pe")
        signIn()
        // A second account is registered and given the same DNI directly on the record that
        // register returns, so the later valid entry collides with it.
        backend.shop.register("luis@example.com", "Secreto12", "Luis", "Pérez", "").dni = "45678912"
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        val dni = activity.findViewById<EditText>(R.id.edit_dni_edit_text)!!
        await { activity.findViewById<EditText>(R.id.edit_account_edit_name)!!.text.toString() == "Ana" }

        // Seven digits is one short of eight, so only the field error is expected; the zero count
        // on v1/auth/validate/dni shows the check is made locally.
        dni.setText("4567891")
        tap(activity.findViewById(R.id.edit_account_button)!!)
        assertEquals(activity.getString(R.string.error_invalid_dni), activity.findViewById<TextInputLayout>(R.id.edit_dni_input_layout)!!.error)
        assertEquals(0, backend.calls.count { it.path == "v1/auth/validate/dni" })

        // With eight digits the shop's validate endpoint is asked, and its refusal text appears in
        // the snackbar; the user's DNI stays the empty string.
        dni.setText("45678912")
        tap(activity.findViewById(R.id.edit_account_button)!!)
        assertEquals("Ya está registrado", awaitValue { activity.snackbarText() })
        assertEquals("", backend.shop.users.single { it.email == "ana@example.com" }.dni)
    }

    /** A newsletter change that the shop answers without data is reported as failed, and the DNI after it is not sent. */
    @Test
    fun aNewsletterChangeTheShopDoesNotConfirmIsNotReportedAsSaved() = StubBackend().use { backend ->
        pointAppAt(backend, "pe")
        signIn()
        // The updateNewsletter GraphQL operation is made to answer JsonNull, so its response
        // carries no data.
        backend.graphql("updateNewsletter") { _, _ -> JsonNull }
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        await { activity.findViewById<EditText>(R.id.edit_account_edit_name)!!.text.toString() == "Ana" }

        // Unchecking the box makes a newsletter change, and the DNI is edited in the same save so
        // that the test can see it is held back.
        activity.findViewById<CheckBox>(R.id.receive_news_and_offers_checkbox)!!.isChecked = false
        activity.findViewById<EditText>(R.id.edit_dni_edit_text)!!.setText("45678912")
        tap(activity.findViewById(R.id.edit_account_button)!!)

        // The expected message is the string resource of ApolloRequestException.Unknown; a new
        // instance is built only to read its error resource id.
        assertEquals(activity.getString(ApolloRequestException.Unknown().error), awaitValue { activity.snackbarText() })
        assertEquals("", backend.shop.users.single { it.email == "ana@example.com" }.dni)
    }

    @Test
    fun withoutAStoredUserTheScreenSaysItCouldNotLoadTheAccount() = StubBackend().use { backend ->
        pointAppAt(backend)
        // No signIn, so there is no stored user to load.
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()

        await { activity.snackbarText() == activity.getString(R.string.error_get_account) }
    }
}
