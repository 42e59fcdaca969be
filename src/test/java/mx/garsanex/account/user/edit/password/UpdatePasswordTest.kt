/*
 * Opens the password change from the account edit screen and checks that a valid new password
 * reaches the stub shop, while a weak one is stopped by the form. The changePassword helper taps
 * the change button, waits for the new-password field to appear, types the same text into both
 * fields and submits. Success is read from the shop's user record, and refusal from the error on
 * the repeat field together with the backend's recorded calls.
 */
package mx.garsanex.account.user.edit.password

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import mx.garsanex.account.R
import mx.garsanex.account.user.edit.EditAccountActivity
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
class UpdatePasswordTest {

    /**
     * The password form is reached from EditAccountActivity, so this helper extends that activity.
     */
    private fun EditAccountActivity.changePassword(password: String) {
        tap(findViewById(R.id.edit_account_change_pass_button)!!)
        // The new-password field appears only after the tap, so awaitValue polls until
        // findViewById finds it.
        val newPassword = awaitValue { findViewById<EditText>(R.id.update_password_edit_new_pass) }
        newPassword.setText(password)
        findViewById<EditText>(R.id.update_password_edit_repeat_pass)!!.setText(password)
        tap(findViewById(R.id.update_password_btn)!!)
    }

    @Test
    fun changesThePasswordFromEditAccount() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()

        // "Nueva2030" has a capital letter and digits, so it passes the form's checks.
        activity.changePassword("Nueva2030")

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        await { user.password == "Nueva2030" }
    }

    @Test
    fun aPasswordWithoutCapitalsOrDigitsIsRefusedBeforeTheServer() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(EditAccountActivity::class.java).setup().get()

        // All lowercase with no digit, so it is refused before any request.
        activity.changePassword("sinmayusculas")

        awaitValue { activity.findViewById<TextInputLayout>(R.id.update_password_input_layout_repeat_pass)!!.error }
        // No recorded call body contains "changePassword", so the mutation was never sent.
        assertEquals(0, backend.calls.count { "changePassword" in it.body })
    }
}
