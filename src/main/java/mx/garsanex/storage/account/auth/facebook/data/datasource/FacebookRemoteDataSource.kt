/*
 * Turns the Facebook SDK's callback-based login and Graph profile request into suspend functions
 * that each resume once with a Result. login waits on the injected CallbackManager for the outcome
 * of a login flow, and fetchUserProfile uses the resulting AccessToken to request the user's first
 * and last name. Failures come back as Result.Error rather than being thrown.
 */
package mx.garsanex.storage.account.auth.facebook.data.datasource

import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.suspendCancellableCoroutine

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.domain.FacebookProfile
import mx.garsanex.storage.account.auth.exception.FacebookErrorException

class FacebookRemoteDataSource(
    private val callbackManager: CallbackManager
) {

    /**
     * Registers the callback but does not start a login; the coroutine stays suspended until a
     * login flow reports through this same callbackManager, or until cancellation removes the
     * callback.
     */
    suspend fun login(): Result<AccessToken> = suspendCancellableCoroutine { continuation ->
        val loginManager = LoginManager.getInstance()
        continuation.invokeOnCancellation { loginManager.unregisterCallback(callbackManager) }
        loginManager.registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val accessToken = result.accessToken
                // Each branch unregisters before resuming, so a later login result cannot reach
                // this already completed continuation.
                loginManager.unregisterCallback(callbackManager)
                continuation.resume(Result.Success(accessToken))
            }

            override fun onCancel() {
                loginManager.unregisterCallback(callbackManager)
                // A cancelled login is reported as an error with the default message, the same as
                // a failed one.
                continuation.resume(Result.Error(FacebookErrorException()))
            }

            override fun onError(error: FacebookException) {
                error.printStackTrace()
                loginManager.unregisterCallback(callbackManager)
                continuation.resume(Result.Error(FacebookErrorException()))
            }
        })
    }

    suspend fun fetchUserProfile(accessToken: AccessToken): Result<FacebookProfile> = suspendCancellableCoroutine { continuation ->
        val request = GraphRequest.newMeRequest(accessToken) { json, _ ->
            try {
                val firstName = json?.getString("first_name")
                val lastName = json?.getString("last_name")

                // A null response leaves both names null and yields an error; a missing field
                // makes getString throw, which ends in the catch below.
                if (firstName != null && lastName != null) {
                    continuation.resume(Result.Success(FacebookProfile(firstName, lastName)))
                } else {
                    continuation.resume(Result.Error(FacebookErrorException()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(Result.Error(Exception(e.message)))
            }
        }

        val parameters = Bundle()
        parameters.putString("fields", "first_name,last_name")
        request.parameters = parameters
        request.executeAsync()
    }
}
