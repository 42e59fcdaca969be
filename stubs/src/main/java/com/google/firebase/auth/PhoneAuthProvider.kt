// Stand-in for com.google.firebase:firebase-auth (not served by Maven Central), written from the project's call sites.
package com.google.firebase.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.FirebaseException
import java.util.UUID

object PhoneAuthProvider {

    /** The code "sent" by SMS with every verification, as for a Firebase test phone number. */
    const val TEST_SMS_CODE = "123456"

    /** Issues a verification id and reports it to the options' callbacks through onCodeSent. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val verificationId = UUID.randomUUID().toString()
        synchronized(options.firebaseAuth.issuedCodes) {
            options.firebaseAuth.issuedCodes[verificationId] = TEST_SMS_CODE
        }
        options.callbacks.onCodeSent(verificationId, ForceResendingToken())
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
        PhoneAuthCredential(verificationId, smsCode)

    /** Opaque token from onCodeSent that asks for a new SMS to the same number. */
    class ForceResendingToken internal constructor() : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForceResendingToken> {
                override fun createFromParcel(source: Parcel) = ForceResendingToken()
                override fun newArray(size: Int) = arrayOfNulls<ForceResendingToken>(size)
            }
        }
    }

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential)

        abstract fun onVerificationFailed(firebaseException: FirebaseException)

        open fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken) = Unit
    }
}
