// Part of the stand-ins for GrowthBook and Firebase Remote Config: the local settings file they read
// in place of their servers.
package mx.garsanex.stubs

import java.io.File
import java.util.Properties

/**
 * The Java properties file named by the system property `stubs.settings`, read afresh on each call.
 * Keys are `growthbook.<feature>` and `remoteconfig.<key>`; without the file every value is absent
 * (flags off, remote values at their defaults).
 */
object LocalSettings {
    fun get(key: String): String? {
        val file = System.getProperty("stubs.settings")?.let(::File)?.takeIf { it.isFile } ?: return null
        return Properties().apply { file.reader().use(::load) }.getProperty(key)
    }
}
