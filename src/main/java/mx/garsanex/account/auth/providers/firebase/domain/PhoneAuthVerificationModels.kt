/*
 * Converts a code-entry model into a Firebase phone credential.
 */
package mx.garsanex.account.auth.providers.firebase.domain

import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

/**
 * PhoneAuthProvider.getCredential pairs the verification ID from the earlier request with the code
 * the user typed.
 */
fun VerificationPhoneCode.toPhoneAuthCredential(): PhoneAuthCredential {
    return PhoneAuthProvider.getCredential(
        this.verificationId,
        this.code
    )
}
