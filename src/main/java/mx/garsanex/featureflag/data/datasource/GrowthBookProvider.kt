/*
 * Evaluates one GrowthBook feature flag for a user and returns it as a Result from a suspend
 * function. Each call builds a new SDK client with targeting attributes from createAttributes,
 * initializes it, and suspends until its refresh handler fires. The handler reads the named
 * feature from that client and resumes the coroutine with Success, or with Error wrapping
 * FeatureFlagException. getFeatureValue maps the value's string form to a requested class, while
 * getFeatureValueV2 parses it as a Boolean.
 */
package mx.garsanex.featureflag.data.datasource

import com.sdk.growthbook.GBSDKBuilderApp
import com.sdk.growthbook.GrowthBookSDK
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.core.flow.Result
import mx.garsanex.featureflag.exception.FeatureFlagException

class GrowthBookProvider @Inject constructor(private val configurationProvider: ConfigurationProvider) {

    /**
     * Configuration is read on first use, when createAttributes needs the country code, not when
     * this class is constructed.
     */
    private val configuration by lazy { configurationProvider.configuration }

    suspend fun <T : Any> getFeatureValue(
        featureName: String,
        userId: String,
        anonymousId: String,
        tClass: Class<T>
    ): Result<T> = suspendCoroutine { continuation ->
        var gb: GrowthBookSDK? = null
        // gb is declared first so the handler lambda can reach the client built here. The
        // coroutine stays suspended until the handler calls resume.
        gb = buildGBSDKBuilderApp(userId, anonymousId).setRefreshHandler { _, _ ->
            getResultFeatureValue(gb, featureName, tClass, continuation)
        }.initialize()
    }

    suspend fun getFeatureValueV2(
        featureName: String,
        userId: String,
        anonymousId: String
    ): Result<Boolean> = suspendCoroutine { continuation ->
        var gb: GrowthBookSDK? = null
        gb = buildGBSDKBuilderApp(userId, anonymousId).setRefreshHandler { _, _ ->
            getResultFeatureValueV2(gb, featureName, continuation)
        }.initialize()
    }

    private fun buildGBSDKBuilderApp(userId: String, anonymousId: String): GBSDKBuilderApp {
        return GBSDKBuilderApp(
            apiKey = "YOUR_GROWTHBOOK_CLIENT_KEY",
            hostURL = "https://cdn.growthbook.io/",
            attributes = createAttributes(userId, anonymousId),
            trackingCallBack = { _, _ ->
            },
            encryptionKey = String.empty()
        )
    }

    /**
     * Targets the user: anonymousId goes under "id" and userId under "userId", plus fixed device,
     * environment and version values and the configured country.
     */
    private fun createAttributes(userId: String, anonymousId: String): Map<String, String> {
        return mapOf(
            ID to anonymousId,
            USER_ID to userId,
            DEVICE_ID to DEVICE_ID_VALUE,
            ANDROID_ENV to "prod",
            COUNTRY to configuration.countryCode,
            APP_VERSION to "16.3.5"
        )
    }

    private fun <T : Any> getResultFeatureValue(
        gb: GrowthBookSDK?,
        featureName: String,
        tClass: Class<T>,
        continuation: Continuation<Result<T>>
    ) {
        try {
            // If gb, the feature or its value is null, the string is empty before mapping. Any
            // exception thrown here becomes Result.Error instead of reaching the caller.
            val value = gb?.feature(featureName)?.value?.toString().orEmpty().mapJsonStringToObject(tClass)
            continuation.resume(Result.Success(value))
        } catch (exception: Exception) {
            continuation.resume(Result.Error(FeatureFlagException()))
        }
    }

    /**
     * This method is used for growthbook boolean supported case.
     */
    fun getResultFeatureValueV2(
        gb: GrowthBookSDK?,
        featureName: String,
        continuation: Continuation<Result<Boolean>>
    ) {
        try {
            // toBoolean is true only for "true" in any letter case. So "TRUE" gives Success(true),
            // while an empty string from a missing feature gives Success(false), not Error.
            val value = gb?.feature(featureName)?.value?.toString().orEmpty().toBoolean()
            continuation.resume(Result.Success(value))
        } catch (exception: Exception) {
            continuation.resume(Result.Error(FeatureFlagException()))
        }
    }

    companion object {
        const val ID = "id"
        const val USER_ID = "userId"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_ID_VALUE = "android"
        const val ANDROID_ENV = "android_env"
        const val COUNTRY = "country"
        const val APP_VERSION = "version"
    }
}
