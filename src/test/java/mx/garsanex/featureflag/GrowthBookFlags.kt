package mx.garsanex.featureflag

import java.io.File
import org.junit.rules.ExternalResource

/**
 * GrowthBook features turned on for one test, in the local settings file the GrowthBook stand-in
 * reads (named by the system property `stubs.settings`); after the test every feature is off again.
 */
class GrowthBookFlags : ExternalResource() {
    private val file = File.createTempFile("settings", ".properties")

    fun on(vararg features: String) {
        file.writeText(features.joinToString("\n") { "growthbook.$it=true" })
        System.setProperty("stubs.settings", file.path)
    }

    override fun after() {
        System.clearProperty("stubs.settings")
        file.delete()
    }
}
