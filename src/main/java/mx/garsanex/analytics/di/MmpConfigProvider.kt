/*
 * Holds the user, anonymous and Braze ids plus an enabled flag, then initializes the Singular SDK
 * with the anonymous and Braze ids as global properties. init must run first; otherwise the later
 * calls use empty ids and the default flag.
 */
package mx.garsanex.analytics.di

import android.app.Application
import android.content.Intent
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkHandler
import javax.inject.Inject
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

class MmpConfigProvider @Inject constructor(private val application: Application) {

    private var userId: String = String.empty()
    private var anonymousId: String = String.empty()
    private var brazeId: String = String.empty()
    private var isEnabled: Boolean = Boolean.default_()
    private var singularLinkHandler: SingularLinkHandler? = null

    fun init(userId: String, anonymousId: String, brazeId: String, isEnabled: Boolean) {
        this.userId = userId
        this.anonymousId = anonymousId
        this.brazeId = brazeId
        this.isEnabled = isEnabled
    }

    /**
     * Only this entry point checks isEnabled; initSingular and initDeferredSingular initialize
     * unconditionally when they are called directly.
     */
    fun deferredInit(intent: Intent, singularLinkHandler: SingularLinkHandler) {
        this.singularLinkHandler = singularLinkHandler
        if (isEnabled && singularLinkHandler != null) {
            initDeferredSingular(intent, singularLinkHandler)
        }
    }

    /**
     * Same setup as initSingular, plus withSingularLink, which gives the launch intent and the
     * link handler to the SDK config.
     */
    fun initDeferredSingular(
        intent: Intent,
        singularLinkHandler: SingularLinkHandler
    ) {
        val singularConfig =
            SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                .withGlobalProperty("X-justo-AnonymousId", anonymousId, true)
                .withGlobalProperty("brazeDeviceID", brazeId, true)
                .withSingularLink(intent, singularLinkHandler)

        Singular.init(application.applicationContext, singularConfig)
        // The custom user id is set only after Singular.init and only when one was supplied. For
        // example, after init with an empty userId, no custom id is set.
        if (userId.isNotEmpty()) {
            Singular.setCustomUserId(userId)
        }
    }

    fun initSingular() {
        val singularConfig =
            SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                .withGlobalProperty("X-justo-AnonymousId", anonymousId, true)
                .withGlobalProperty("brazeDeviceID", brazeId, true)

        Singular.init(application.applicationContext, singularConfig)
        if (userId.isNotEmpty()) {
            Singular.setCustomUserId(userId)
        }
    }
}
