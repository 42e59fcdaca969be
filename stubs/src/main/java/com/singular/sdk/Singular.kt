// Stand-in for the Singular SDK (com.singular.sdk, not served by Maven Central), written from the project's call sites.
package com.singular.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/** Holds what a link handler is given: the deep link the app was opened with. */
class SingularLinkParams(val deeplink: String?)

fun interface SingularLinkHandler {
    fun onResolved(params: SingularLinkParams)
}

class SingularConfig(val apiKey: String, val secret: String) {

    internal val globalProperties = mutableMapOf<String, String>()
    internal var linkIntent: Intent? = null
    internal var linkHandler: SingularLinkHandler? = null

    fun withGlobalProperty(key: String, value: String, overrideExisting: Boolean): SingularConfig = apply {
        if (overrideExisting || key !in globalProperties) globalProperties[key] = value
    }

    fun withSingularLink(intent: Intent, handler: SingularLinkHandler): SingularConfig = apply {
        linkIntent = intent
        linkHandler = handler
    }
}

/**
 * Attribution without the vendor's servers: nothing is reported; a link handler given with the
 * config is called on the main thread with the intent's data URI, if the intent has one.
 */
object Singular {

    var config: SingularConfig? = null
        private set
    var customUserId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        val deeplink = config.linkIntent?.data?.toString()
        val handler = config.linkHandler
        if (deeplink != null && handler != null) {
            Handler(Looper.getMainLooper()).post { handler.onResolved(SingularLinkParams(deeplink)) }
        }
        return true
    }

    @JvmStatic
    fun setCustomUserId(customId: String) {
        customUserId = customId
    }
}
