package mx.garsanex.account.auth.signup.verification

import mx.garsanex.account.auth.signup.SignUpException
import mx.garsanex.analytics.domain.properties.PropertySignUpEmpty

/**
 * Maps a sign-up validation error to the analytics property naming the empty field. Null (no
 * error) and any subtype without its own branch, including ones added later, report FULL.
 */
fun SignUpException?.getPropertyEmpty(): PropertySignUpEmpty {
    return when (this) {
        is SignUpException.Name -> PropertySignUpEmpty.NAME
        is SignUpException.LastName -> PropertySignUpEmpty.LAST_NAME
        is SignUpException.BirthDate -> PropertySignUpEmpty.BIRTHDATE
        is SignUpException.Password -> PropertySignUpEmpty.PASSWORD
        is SignUpException.Email -> PropertySignUpEmpty.MAIL
        is SignUpException.TermsAndConditions -> PropertySignUpEmpty.TERMS_AND_CONDITIONS
        is SignUpException.AgeOfConsent -> PropertySignUpEmpty.AGE
        is SignUpException.CPF -> PropertySignUpEmpty.CPF
        is SignUpException.DNI -> PropertySignUpEmpty.DNI
        is SignUpException.ZipCode -> PropertySignUpEmpty.ZIP_CODE
        is SignUpException.District -> PropertySignUpEmpty.DISTRICT
        else -> PropertySignUpEmpty.FULL
    }
}
