// Stand-in for com.google.firebase:firebase-auth (not served by Maven Central), written from the project's call sites.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Phone sign-in without a Firebase project: every number is treated like a test number whose SMS
 * code is [PhoneAuthProvider.TEST_SMS_CODE]; a credential signs in when its code matches the one
 * issued with its verification id.
 */
class FirebaseAuth private constructor() {

    /** Verification id to the SMS code issued with it. */
    internal val issuedCodes = mutableMapOf<String, String>()

    var languageCode: String? = null
        private set

    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    fun signInWithCredential(credential: PhoneAuthCredential): Task<Void> {
        val issued = synchronized(issuedCodes) { issuedCodes[credential.verificationId] }
        return if (issued != null && issued == credential.smsCode) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code used to create the phone auth credential is invalid."
                )
            )
        }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
