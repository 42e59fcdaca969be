package mx.garsanex.account.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class SignInTest {

    /** Auth opens on sign-in; a registered e-mail logs in, the user is kept and, with no
     *  zip code stored yet, the zip code screen comes next. */
    @Test
    fun logInWithEmail() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val signIn = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!
        val binding = FragmentSignInBinding.bind(signIn.requireView())

        binding.mailEditText.setText(" ana@example.com ")
        binding.passwordEditText.setText("secret123")
        tap(binding.signInButton)

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }

    /** Sign-in checks the e-mail first, then a password of at least 5 characters, on the fields
     *  themselves and without asking the shop; a wrong password is the shop's to refuse. */
    @Test
    fun invalidCredentialsStayOnTheForm() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val binding = FragmentSignInBinding.bind(
            activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!.requireView()
        )

        binding.mailEditText.setText("ana@example")
        binding.passwordEditText.setText("abc")
        tap(binding.signInButton)
        assertEquals(app.getString(R.string.error_invalid_email_form), binding.mailInputLayout.error)
        assertEquals(null, binding.passwordInputLayout.error)

        binding.mailEditText.setText("ana@example.com")
        binding.passwordEditText.setText("abcd")
        tap(binding.signInButton)
        assertEquals(app.getString(R.string.error_invalid_password), binding.passwordInputLayout.error)
        assertTrue(backend.calls.isEmpty())

        // a well-formed but wrong password: the shop refuses it and the snackbar shows its message
        // (it read 'ClientException(httpResponse=…)')
        binding.passwordEditText.setText("secret999")
        tap(binding.signInButton)
        assertEquals("Correo o contraseña incorrectos", awaitValue { activity.snackbarText() })
        assertTrue(backend.shop.tokens.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
