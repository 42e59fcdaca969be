// Stand-in for the GrowthBook Kotlin SDK 1.1.x (com.sdk.growthbook, not served by Maven Central at a fitting version), written from the project's call sites.
package com.sdk.growthbook

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import mx.garsanex.stubs.LocalSettings

class GBExperiment(val key: String)

class GBExperimentResult(val value: Any?)

/** A feature's evaluation; value is null for a feature that is off or unknown. */
class GBFeatureResult(val value: Any?)

/**
 * Feature flags without the GrowthBook servers: a feature's value is the string that the local
 * settings file ([LocalSettings]) gives under `growthbook.<id>`; a feature it lacks is off (null).
 */
class GrowthBookSDK internal constructor(val attributes: Map<String, Any>) {
    fun feature(id: String): GBFeatureResult = GBFeatureResult(LocalSettings.get("growthbook.$id"))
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
     * The features come from the local settings file instead of [hostURL]; as a fetch does, the
     * refresh handler is told after initialize has returned.
     */
    fun initialize(): GrowthBookSDK {
        val sdk = GrowthBookSDK(attributes)
        refreshHandler?.let { handler -> fetcher.schedule({ handler(true, null) }, 50, TimeUnit.MILLISECONDS) }
        return sdk
    }

    private companion object {
        val fetcher = Executors.newSingleThreadScheduledExecutor { Thread(it, "growthbook-fetch").apply { isDaemon = true } }
    }
}
