/*
 * Reads typed values from Firebase Remote Config as suspend calls that return Result. Every method
 * suspends with suspendCoroutine, starts fetchAndActivate, and in the completion listener either
 * reads the key and resumes with Result.Success, or resumes with
 * Result.Error(RemoteConfigException) when the task failed. The object variant also parses the
 * stored string as JSON into the requested class.
 */
package mx.garsanex.toggle.data.datasource

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.core.flow.Result
import mx.garsanex.toggle.exception.RemoteConfigException

class ToggleRemoteDataSource(
    private val activity: Activity,
    private val remoteConfig: FirebaseRemoteConfig,
) {
    suspend fun getLongValue(key: String): Result<Long> {
        // Each call fetches and activates again before reading. The listener is not scoped to the
        // activity, so it still runs if the activity stops first.
        return suspendCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val value = remoteConfig.getLong(key)
                    continuation.resume(Result.Success(value))
                    // Returning here stops the listener from also resuming with the error below,
                    // because resuming a suspendCoroutine continuation twice throws
                    // IllegalStateException.
                    return@addOnCompleteListener
                }

                continuation.resume(Result.Error(RemoteConfigException()))
            }
        }
    }

    suspend fun getBooleanValue(key: String): Result<Boolean> {
        // Same fetch, activate and resume pattern as getLongValue, differing only in the typed
        // getter used.
        return suspendCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val value = remoteConfig.getBoolean(key)
                    continuation.resume(Result.Success(value))
                    return@addOnCompleteListener
                }

                continuation.resume(Result.Error(RemoteConfigException()))
            }
        }
    }


    suspend fun getStringValue(key: String): Result<String> {
        return suspendCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val value = remoteConfig.getString(key)
                    continuation.resume(Result.Success(value))
                    return@addOnCompleteListener
                }

                continuation.resume(Result.Error(RemoteConfigException()))
            }
        }
    }

    /**
     * goal picks the target type for mapJsonStringToObject, and a parse failure is reported as the
     * same RemoteConfigException as a failed fetch, so callers cannot tell the two apart.
     */
    suspend fun <T : Any> getObjectValue(key: String, goal: Class<T>): Result<T> {
        return suspendCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The try covers both the read and the JSON mapping, so an exception from
                    // either becomes Result.Error rather than escaping the listener and leaving
                    // the coroutine suspended.
                    try {
                        val value = remoteConfig.getString(key)
                        continuation.resume(Result.Success(value.mapJsonStringToObject(goal)))
                        return@addOnCompleteListener
                    } catch (e: Exception) {
                        continuation.resume(Result.Error(RemoteConfigException()))
                    }
                } else {
                    continuation.resume(Result.Error(RemoteConfigException()))
                }
            }
        }
    }
}
