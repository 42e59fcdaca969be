// Stand-in for the GrowthBook Kotlin SDK 1.1.x (com.sdk.growthbook, not served by Maven Central at a fitting version), written from the project's call sites.
package com.sdk.growthbook

import java.io.IOException

class GBExperiment(val key: String)

class GBExperimentResult(val value: Any?)

/** A feature's evaluation; value is null for a feature that is off or unknown. */
class GBFeatureResult(val value: Any?)

/**
 * Feature flags without the GrowthBook servers: no features are loaded, so every feature
 * evaluates to its off value (null).
 */
class GrowthBookSDK internal constructor(val attributes: Map<String, Any>) {
    fun feature(id: String): GBFeatureResult = GBFeatureResult(null)
}

class GBSDKBuilderApp(
    val apiKey: String,
    val hostURL: String,
    val attributes: Map<String, Any>,
    val trackingCallBack: (GBExperiment, GBExperimentResult) -> Unit,
    val encryptionKey: String?
) {
    private var refreshHandler: ((isRefreshed: Boolean, error: Throwable?) -> Unit)? = null

    fun setRefreshHandler(refreshHandler: (isRefreshed: Boolean, error: Throwable?) -> Unit): GBSDKBuilderApp =
        apply { this.refreshHandler = refreshHandler }

    /**
     * The features can't be fetched, so the refresh handler is told at once that nothing was
     * refreshed; features keep their off values.
     */
    fun initialize(): GrowthBookSDK {
        val sdk = GrowthBookSDK(attributes)
        refreshHandler?.invoke(false, IOException("GrowthBook server $hostURL is not reachable"))
        return sdk
    }
}
