package mx.garsanex.account.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.PhoneAuthProvider
import mx.garsanex.account.R
import mx.garsanex.account.auth.signup.verification.VerificationAccountActivity
import mx.garsanex.account.databinding.FragmentVerificationCodeBinding
import mx.garsanex.account.databinding.FragmentVerificationPhoneBinding
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.styling.databinding.PhoneNumberEditTextBinding
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class PhoneVerificationTest {

    private fun verificationActivity() = Robolectric.buildActivity(
        VerificationAccountActivity::class.java,
        VerificationAccountActivity.createIntent(
            app,
            UserRegisterCredentials(
                firstName = "Luis", lastName = "Pérez", email = "luis@example.com", zipCode = "06700",
                password = "Secreto12", referralCode = "", ageOfConsent = true, acceptTermsAndConditions = true,
            ),
            "auth_entry_home", "ONBOARDING",
        ),
    ).setup().get()

    private fun VerificationAccountActivity.screen() =
        supportFragmentManager.findFragmentById(R.id.verification_account_container_view)!!.requireView()

    /** Enters a Mexican mobile number on the phone step and taps Continue. */
    private fun VerificationAccountActivity.enterNumber(number: String) {
        val phone = FragmentVerificationPhoneBinding.bind(screen())
        PhoneNumberEditTextBinding.bind(phone.phoneNumberEditText.getChildAt(0)).phoneNumberEditText.setText(number)
        tap(phone.continueButton)
    }

    /** Enters a Mexican mobile number on the phone step and waits for the SMS code step. */
    private fun VerificationAccountActivity.sendCodeTo(number: String): FragmentVerificationCodeBinding {
        enterNumber(number)
        return awaitValue { runCatching { FragmentVerificationCodeBinding.bind(screen()) }.getOrNull() }
    }

    /** The phone step checks the number with the shop and Firebase sends the SMS; the
     *  code from it verifies the phone, the account is created with the form's values and the
     *  zip code screen follows. */
    @Test
    fun verifyPhoneAndCreateAccount() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = verificationActivity()

        val code = activity.sendCodeTo("5598765432")
        code.verificationCodeEditText.setText(PhoneAuthProvider.TEST_SMS_CODE)
        tap(code.verificationCodeButton)

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
        val user = backend.shop.users.single { it.email == "luis@example.com" }
        assertEquals("+525598765432", user.phone)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }

    /** A code that is not six digits, and one Firebase rejects, both show on the code field and
     *  create no account. */
    @Test
    fun wrongCodesShowOnTheCodeField() = StubBackend().use { backend ->
        configureApp(backend)
        val code = verificationActivity().sendCodeTo("5598765432")
        val invalidCode = app.getString(R.string.error_invalid_verification_code)

        code.verificationCodeEditText.setText("12345")
        tap(code.verificationCodeButton)
        assertEquals(invalidCode, code.verificationCodeInput.error)

        code.verificationCodeInput.error = null
        code.verificationCodeEditText.setText("000000")
        tap(code.verificationCodeButton)
        assertEquals(invalidCode, awaitValue { code.verificationCodeInput.error })
        assertTrue(backend.calls.none { it.path == "v1/auth/signup" })
    }

    /** A number the shop already holds is refused with the shop's message (it read
     *  'ClientException(httpResponse=…)') and the SMS step stays closed. */
    @Test
    fun takenNumberShowsTheShopsMessage() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = verificationActivity()

        activity.enterNumber(backend.shop.users.first().phone.removePrefix("+52"))

        assertEquals("Ya está registrado", awaitValue { activity.snackbarText() })
        FragmentVerificationPhoneBinding.bind(activity.screen())
        assertTrue(backend.calls.none { it.path == "v1/auth/signup" })
    }
}
