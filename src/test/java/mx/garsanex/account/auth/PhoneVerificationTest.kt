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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PhoneVerificationTest {

    /** Job 12: the phone step checks the number with the shop and Firebase sends the SMS; the
     *  code from it verifies the phone, the account is created with the form's values and the
     *  zip code screen follows. */
    @Test
    fun verifyPhoneAndCreateAccount() = StubBackend().use { backend ->
        configureApp(backend)
        val form = UserRegisterCredentials(
            firstName = "Luis", lastName = "Pérez", email = "luis@example.com", zipCode = "06700",
            password = "Secreto12", referralCode = "", ageOfConsent = true, acceptTermsAndConditions = true,
        )
        val intent = VerificationAccountActivity.createIntent(app, form, "auth_entry_home", "ONBOARDING")
        val activity = Robolectric.buildActivity(VerificationAccountActivity::class.java, intent).setup().get()
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.verification_account_container_view)!!.requireView()

        val phone = FragmentVerificationPhoneBinding.bind(screen())
        PhoneNumberEditTextBinding.bind(phone.phoneNumberEditText.getChildAt(0)).phoneNumberEditText.setText("5598765432")
        phone.continueButton.tap()

        val code = awaitValue { runCatching { FragmentVerificationCodeBinding.bind(screen()) }.getOrNull() }
        code.verificationCodeEditText.setText(PhoneAuthProvider.TEST_SMS_CODE)
        code.verificationCodeButton.tap()

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
        val user = backend.shop.users.single { it.email == "luis@example.com" }
        assertEquals("+525598765432", user.phone)
        assertEquals("JWT " + backend.shop.tokens.keys.single(), storedAuthToken())
    }
}
