// Stand-in for com.google.firebase:firebase-auth (not served by Maven Central), written from the project's call sites.
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    internal val firebaseAuth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
    internal val forceResendingToken: PhoneAuthProvider.ForceResendingToken?
) {

    class Builder internal constructor(private val firebaseAuth: FirebaseAuth) {
        private var activity: Activity? = null
        private var timeoutSeconds = 0L
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        private var forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null

        fun setActivity(activity: Activity): Builder = apply { this.activity = activity }

        fun setTimeout(timeout: Long, unit: TimeUnit): Builder =
            apply { timeoutSeconds = unit.toSeconds(timeout) }

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        fun setForceResendingToken(forceResendingToken: PhoneAuthProvider.ForceResendingToken): Builder =
            apply { this.forceResendingToken = forceResendingToken }

        /**
         * build drops the activity and the timeout, so those two setters have no effect here; in
         * Firebase Auth the timeout bounds how long SMS auto-retrieval is awaited.
         */
        fun build(): PhoneAuthOptions = PhoneAuthOptions(
            firebaseAuth,
            checkNotNull(phoneNumber) { "You must provide a phone number" },
            checkNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions" },
            forceResendingToken
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(firebaseAuth: FirebaseAuth): Builder = Builder(firebaseAuth)
    }
}
