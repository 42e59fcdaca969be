/*
 * Turns the callback-based Firebase phone sign-in flow into suspending calls that return Result.
 * verifyPhoneNumber and resendVerificationCode set the phone number and a fresh callback object
 * from onVerificationPhoneState on the one injected options builder, build it and start
 * verification. The first callback that reports resumes the waiting coroutine. verifyCode turns a
 * VerificationPhoneCode into a credential and signs in through firebaseAuth, resuming when that
 * task completes.
 */
package mx.garsanex.account.auth.providers.firebase.data

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garsanex.account.auth.providers.firebase.data.exception.CredentialAuthException
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.providers.firebase.domain.VerificationPhoneCode
import mx.garsanex.account.auth.providers.firebase.domain.toPhoneAuthCredential
import mx.garsanex.core.flow.Result

/**
 * Keeps one builder for all requests, so each call sets its own number and callbacks on it before
 * building.
 */
class PhoneAuthRemoteDataSource(
    private val phoneAuthOptionsBuilder: PhoneAuthOptions.Builder,
    private val firebaseAuth: FirebaseAuth
) {

    /**
     * Success holds VerificationPhone (verification id and resend token) when an SMS code was
     * sent, or SignInCredentialPhone when the number was verified without one.
     */
    suspend fun verifyPhoneNumber(
        phone: String
    ): Result<PhoneAuthVerification> {
        // Suspends until a callback resumes it: onVerificationFailed gives Result.Error, onCodeSent
        // and an instant onVerificationCompleted give Result.Success.
        return suspendCoroutine { continuation ->
            phoneAuthOptionsBuilder.setPhoneNumber(phone)
                .setCallbacks(
                    onVerificationPhoneState(
                        onFailed = {
                            continuation.resume(Result.Error(it))
                        },
                        onSent = {
                            continuation.resume(Result.Success(it))
                        }
                    )
                )
                .build()
                .run {
                    // The start call returns at once; the coroutine stays suspended until one of
                    // the callbacks resumes it.
                    PhoneAuthProvider.verifyPhoneNumber(this)
                }
        }
    }

    /**
     * The token is the one carried by an earlier VerificationPhone result for the same number; the
     * results match those of verifyPhoneNumber.
     */
    suspend fun resendVerificationCode(
        phone: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken
    ): Result<PhoneAuthVerification> {
        return suspendCoroutine { continuation ->
            phoneAuthOptionsBuilder.setPhoneNumber(phone)
                .setCallbacks(
                    onVerificationPhoneState(
                        onFailed = {
                            continuation.resume(Result.Error(it))
                        },
                        onSent = {
                            continuation.resume(Result.Success(it))
                        }
                    )
                )
                .setForceResendingToken(forceResendingToken)
                .build()
                .run {
                    PhoneAuthProvider.verifyPhoneNumber(this)
                }
        }
    }

    /**
     * Signs in with the id and code the user entered; Success(Unit) means the sign-in task
     * succeeded.
     */
    suspend fun verifyCode(
        verificationPhoneCode: VerificationPhoneCode
    ): Result<Unit> {
        return suspendCoroutine { continuation ->
            signInCredentialPhone(
                phoneAuthCredential = verificationPhoneCode.toPhoneAuthCredential(),
                onSuccess = {
                    continuation.resume(Result.Success(Unit))
                },
                onError = {
                    continuation.resume(Result.Error(it))
                }
            )
        }
    }

    /**
     * Each call builds a new object, so every request gets its own codeSent flag.
     */
    private fun onVerificationPhoneState(
        onFailed: ((Exception) -> Unit),
        onSent: ((PhoneAuthVerification) -> Unit),
    ): PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        return object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            private var codeSent = false

            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // Instant verification sends no code, so it resumes here; after onCodeSent (an
                // auto-retrieved code) the caller already has its result.
                if (!codeSent) onSent(PhoneAuthVerification.SignInCredentialPhone)
            }

            /**
             * A failed request resumes the caller with the FirebaseException as Result.Error.
             */
            override fun onVerificationFailed(firebaseException: FirebaseException) {
                onFailed(firebaseException)
            }

            override fun onCodeSent(
                verificationId: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken,
            ) {
                super.onCodeSent(
                    verificationId,
                    forceResendingToken
                )
                // Set before onSent so that a later onVerificationCompleted for this request sees
                // it and does not report a second time.
                codeSent = true
                onSent(
                    PhoneAuthVerification.VerificationPhone(
                        verificationId,
                        forceResendingToken,
                    )
                )
            }
        }
    }

    /**
     * Connects the sign-in task's completion to the given success and error lambdas.
     */
    private fun signInCredentialPhone(
        phoneAuthCredential: PhoneAuthCredential,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        firebaseAuth.signInWithCredential(phoneAuthCredential)
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                if (task.isSuccessful) {
                    onSuccess()
                } else {
                    // A failed task may carry no exception, so CredentialAuthException takes its
                    // place and onError always gets an Exception.
                    onError(task.exception ?: CredentialAuthException())
                }
            }
    }
}
