package mx.garsanex.account.auth

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.auth.signup.verification.VerificationAccountActivity
import mx.garsanex.account.databinding.FragmentVerificationEmailBinding
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class EmailSignUpTest {

    /** The terms line links the country's terms and privacy pages; the Mexican form
     *  rejects a password without capitals on the field itself; once valid, the e-mail and
     *  referral code are checked with the shop and the phone step opens with the form's values. */
    @Test
    fun signUpForm() = StubBackend().use { backend ->
        configureApp(backend)
        val (activity, form) = openSignUpForm()
        assertEquals(listOf("https://shop-mx.example/terms-conditions/", "https://shop-mx.example/privacy-advice/"),
            (form.termsAndConditionsTextView.text as Spanned).getSpans(0, form.termsAndConditionsTextView.length(), URLSpan::class.java).map { it.url })
        fillPerson(form)
        with(form) {
            zipCodeEditText.setText("06700")
            passwordEditText.setText("secreto12")
            referralCodePasswordEditText.setText("ANA123")
        }

        tap(form.continueButton)
        assertEquals(app.getString(R.string.error_invalid_password), form.passwordInputLayout.error)
        assertTrue(backend.calls.isEmpty())

        form.passwordEditText.setText("Secreto12")
        tap(form.continueButton)

        val next = awaitValue { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(VerificationAccountActivity::class.java.name, next.component?.className)
        assertEquals("luis@example.com", next.getStringExtra(VerificationAccountActivity.EMAIL))
        assertEquals("ANA123", next.getStringExtra(VerificationAccountActivity.REFERRAL_CODE))
        assertEquals(listOf("v1/auth/validate/email", "graphql/"), backend.calls.map { it.path })
    }

    /** Peru's form checks the DNI with the shop: a DNI already registered is refused with the shop's message
     *  (it read 'ClientException(httpResponse=…)')
     *  and the phone step stays closed. */
    @Test
    fun takenDniShowsTheShopsMessage() = StubBackend().use { backend ->
        configureApp(backend)
        pointAppAt(backend, "pe")
        backend.shop.users.first().dni = "12345678"
        val (activity, form) = openSignUpForm()
        fillPerson(form)
        with(form) {
            dniEditText.setText("12345678")
            districtEditText.setText("15074")
            passwordEditText.setText("Secreto12")
        }

        tap(form.continueButton)

        assertEquals("Ya está registrado", awaitValue { activity.snackbarText() })
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    /** Opens the sign-up form as the home header's VERIFICATION_EMAIL entry does. */
    private fun openSignUpForm(): Pair<AuthActivity, FragmentVerificationEmailBinding> {
        val intent = Intent(app, AuthActivity::class.java)
            .putExtra("auth_entry_sign_up_action_key", AuthEntryPoint.VERIFICATION_EMAIL)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        return activity to FragmentVerificationEmailBinding.bind(
            activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!.requireView()
        )
    }

    /** The name, e-mail and consents every country's form asks for. */
    private fun fillPerson(form: FragmentVerificationEmailBinding) = with(form) {
        firstNameEditText.setText("Luis")
        lastNameEditText.setText("Pérez")
        mailEditText.setText("luis@example.com")
        ageOfConsentCheckBox.isChecked = true
        termsAndConditionsCheckBox.isChecked = true
    }
}
