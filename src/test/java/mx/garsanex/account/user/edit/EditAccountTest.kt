package mx.garsanex.account.user.edit

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.account.user.useCountry
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class EditAccountTest {

    @Test
    fun aPeruvianUserAddsHerDni() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        useCountry(backend, "Perú", "pe")
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.edit_account_edit_name)!!
        await { name.text.toString() == "Ana" }

        activity.findViewById<EditText>(R.id.edit_dni_edit_text)!!.setText("45678912")
        tap(activity.findViewById(R.id.edit_account_button)!!)

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        await { user.dni == "45678912" }
    }

    @Test
    fun withoutAStoredUserTheScreenSaysItCouldNotLoadTheAccount() = StubBackend().use { backend ->
        pointAppAt(backend)
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()

        await { activity.snackbarText() == activity.getString(R.string.error_get_account) }
    }
}
