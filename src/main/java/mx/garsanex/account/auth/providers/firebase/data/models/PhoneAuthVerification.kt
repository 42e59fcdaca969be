/*
 * Models the two outcomes a phone verification request can report back to callers.
 */
package mx.garsanex.account.auth.providers.firebase.data.models

import com.google.firebase.auth.PhoneAuthProvider

sealed class PhoneAuthVerification {

    /**
     * Outcome with no payload, standing for a direct phone sign-in.
     */
    object SignInCredentialPhone : PhoneAuthVerification()

    /**
     * Carries what is needed to later check an SMS code or request a resend.
     */
    data class VerificationPhone(
        val verificationId: String,
        val forceResendingToken: PhoneAuthProvider.ForceResendingToken
    ) : PhoneAuthVerification()

}
