/*
 * Wraps Google Sign-In as an ActivityResultContract. The launching Activity is the input, and
 * createIntent returns the sign-in intent of a client that asks for an ID token and email.
 * parseResult gives null for result codes other than RESULT_OK and RESULT_CANCELED. For those two
 * codes it reads the signed-in account from the returned intent into a GoogleAuthContractResult.
 */
package mx.garsanex.onboarding.auth.data

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Compared against ApiException.statusCode to treat a failure as a user cancel rather than an
 * error.
 */
private const val SIGN_UP_CANCELLED_CODE = 12501

class GoogleAuthContract : ActivityResultContract<Activity, GoogleAuthContractResult?>() {

    /**
     * The client is built from the input Activity, not from the context argument.
     */
    override fun createIntent(context: Context, input: Activity): Intent {
        val googleSignInClient = GoogleSignIn.getClient(
            input,
            GoogleSignInOptions.Builder(
                GoogleSignInOptions
                    .DEFAULT_SIGN_IN
            )
                .requestIdToken(
                    "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
                )
                .requestEmail()
                .build()
        )
        return googleSignInClient.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GoogleAuthContractResult? {
        // RESULT_CANCELED still goes on to parsing, so a failed or cancelled sign-in yields a
        // result rather than null.
        if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
            return null
        }
        return getGoogleAuthContractResult(intent)
    }

    private fun getGoogleAuthContractResult(intent: Intent?): GoogleAuthContractResult {
        return try {
            val accounts = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // getResult throws the task's ApiException, which the catch turns into a result; any
            // null token or name becomes an empty string.
            val result = accounts.getResult(ApiException::class.java)
            GoogleAuthContractResult(
                accessToken = result.idToken ?: "",
                firstName = result.givenName ?: "",
                lastName = result.familyName ?: ""
            )
        } catch (apiException: ApiException) {
            // A cancelled sign-in is not reported as an error
            GoogleAuthContractResult(
                exception = if (apiException.statusCode == SIGN_UP_CANCELLED_CODE) null else apiException
            )
        }
    }
}
