package mx.garsanex.account.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SignInTest {

    /** Job 8: Auth opens on sign-in; a registered e-mail logs in, the user is kept and, with no
     *  zip code stored yet, the zip code screen comes next. */
    @Test
    fun logInWithEmail() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val signIn = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!
        val binding = FragmentSignInBinding.bind(signIn.requireView())

        binding.mailEditText.setText(" ana@example.com ")
        binding.passwordEditText.setText("secret123")
        binding.signInButton.tap()

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }
}
