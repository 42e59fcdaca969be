/*
 * Supplies the platform identity headers: fixed name, version and build type strings, a debug flag
 * read from a private field that starts false, and the base URL fetched from the injected
 * configuration provider on each call.
 */
package mx.garsanex.android.shared

import javax.inject.Inject
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.mobile.PlatformHeaders

class AndroidPlatformHeaders @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
) : PlatformHeaders {

    private var debugBuild: Boolean = false

    override fun getName() : String = "android-app"

    override fun getVersion(): String = "16.3.5"

    override fun isDebugBuild(): Boolean = debugBuild

    override fun getBuildType(): String = "release"

    override fun getUrl() : String = configurationProvider.getRestUrl()
}
