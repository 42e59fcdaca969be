/*
 * Checks the sign-up validators for every Country value with no UI involved. filledForm builds
 * credentials from each country's sign-up config rules. The e-mail form handler must accept those
 * credentials and reject each single-field break, and the phone handler must accept a number of
 * the configured length and reject one that is a digit shorter. Both tests loop over
 * Country.values(), so every country is checked.
 */
package mx.garsanex.account.auth.signup

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.auth.signup.verification.phone.SignUpPhoneRegister
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneException
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneExceptionHandler
import mx.garsanex.core.extensions.formatMask
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.createSignUpConfigRules
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.testing.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The sign-up checks against the fields each country's form shows. */
@RunWith(AndroidJUnit4::class)
class SignUpRulesTest {

    /**
     * getValue throws for any country whose form shows a zip code or a district but has no entry
     * here, which fails the whole test.
     */
    private val zipCodes = mapOf(Country.Mexico to "06700", Country.Brazil to "01310-100", Country.Peru to "15001")

    /** What the e-mail form sends when the user fills in every field it shows for [country]
     *  (hidden ones stay empty or unticked), with the widgets' own formatting. */
    private fun filledForm(country: Country): UserRegisterCredentials {
        // The same rules decide which fields get filled, so the filled credentials follow whatever
        // the country's config shows.
        val shown = createSignUpConfigRules(country)
        return UserRegisterCredentials(
            firstName = "Luis", lastName = "Pérez", email = "luis@example.com", password = "Secreto12",
            // the zip field takes zipCodeLength characters; the district picker fills in its zip code
            zipCode = if (shown.shouldShowZipCode) zipCodes.getValue(country).take(shown.zipCodeLength) else "",
            district = if (shown.shouldShowDistrict) zipCodes.getValue(country) else "",
            birthDate = if (shown.shouldShowDateOfBirth) "1990-04-12" else "",
            fiscalId = if (shown.shouldShowCPF) "12345678909".formatMask("###.###.###-##", '#') else "",
            dni = if (shown.shouldShowDNI) "12345678" else "",
            referralCode = "",
            ageOfConsent = shown.shouldShowAgeOfConsent,
            acceptTermsAndConditions = true,
        )
    }

    @Test
    fun eachCountryAsksForTheFieldsItsFormShows() {
        // As the asserts read it, areInvalidUserRegisterCredentials returns null for valid
        // credentials and a non-null error otherwise.
        val handler = SignUpExceptionHandler()
        for (country in Country.values()) {
            val form = filledForm(country)
            // The complete form has to pass first, so each later rejection can only come from the
            // one field that copy changes.
            assertNull("$country form", handler.areInvalidUserRegisterCredentials(country, form))
            // every field the form shows is required
            val shown = createSignUpConfigRules(country)
            // Each copy breaks one field, for example a four-character zip, a seven-digit DNI, a
            // short CPF or a password without capitals. takeIf yields null for fields the country
            // hides, and listOfNotNull drops those nulls.
            listOfNotNull(
                form.copy(firstName = ""), form.copy(email = "luis@"), form.copy(password = "secreto12"),
                form.copy(zipCode = "0131").takeIf { shown.shouldShowZipCode },
                form.copy(district = "").takeIf { shown.shouldShowDistrict },
                form.copy(birthDate = "").takeIf { shown.shouldShowDateOfBirth },
                form.copy(fiscalId = "123456789").takeIf { shown.shouldShowCPF },
                form.copy(dni = "1234567").takeIf { shown.shouldShowDNI },
                form.copy(ageOfConsent = false).takeIf { shown.shouldShowAgeOfConsent },
                form.copy(acceptTermsAndConditions = false),
            ).forEach { assertNotNull("$country $it", handler.areInvalidUserRegisterCredentials(country, it)) }
        }
    }

    @Test
    fun eachCountryAcceptsAPhoneOfItsConfiguredLength() {
        val handler = VerificationPhoneExceptionHandler()
        for (country in Country.values()) {
            val shown = createSignUpConfigRules(country)
            // countryCode is a string resource id, resolved through the app's resources.
            val code = app.getString(shown.countryCode)
            // The number is a run of nines exactly phoneLength long; with a length of 10 that is
            // 9999999999. Dropping one digit leaves nine, which must be refused.
            val number = "9".repeat(shown.phoneLength)
            assertNull("$country", handler.isInvalidPhone(country, SignUpPhoneRegister(code, number)))
            // Comparing the class, not just checking for non-null, requires the short number to
            // fail as a Phone error and not some other kind.
            assertEquals(
                VerificationPhoneException.Phone::class.java,
                handler.isInvalidPhone(country, SignUpPhoneRegister(code, number.drop(1)))?.javaClass,
            )
        }
    }
}
