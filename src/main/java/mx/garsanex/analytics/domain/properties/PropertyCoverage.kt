/*
 * Maps coverage validity to the strings in and out under the key coverage.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyCoverage(private val source: String) :
    AnalyticsPropertyValue {
    VALID("in"),
    INVALID("out");

    override fun getName(): String = "coverage"

    override fun getValue(): String = source
}
