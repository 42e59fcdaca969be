/*
 * Taps through from the sign-in screen to password recovery, submits an e-mail and checks that the
 * dialog shows the shop's reply for it.
 */
package mx.garsanex.account.auth

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentRecoverAccountBinding
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class RecoverPasswordTest {

    /** "Forgot password" on the sign-in screen opens recovery; the shop's answer to the
     *  e-mail is shown in a dialog. */
    @Test
    fun recoverForgottenPassword() = StubBackend().use { backend ->
        configureApp(backend)
        // Built with no extras, AuthActivity opens on the sign-in fragment.
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // screen() looks the container up again on each call, because the tap on the link swaps
        // the fragment inside it.
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!.requireView()
        tap(FragmentSignInBinding.bind(screen()).forgotPasswordTextView)
        // Binding throws while the sign-in view is still shown; runCatching turns that into null,
        // so awaitValue waits for the recovery view.
        val recover = awaitValue { runCatching { FragmentRecoverAccountBinding.bind(screen()) }.getOrNull() }
        recover.recoverAccountEditMail.setText("ana@example.com")
        tap(recover.recoverAccountBtn)

        // getLatestDialog returns null until a dialog has been shown.
        val dialog = awaitValue { ShadowDialog.getLatestDialog() }
        assertEquals("Enviamos un correo a ana@example.com",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
