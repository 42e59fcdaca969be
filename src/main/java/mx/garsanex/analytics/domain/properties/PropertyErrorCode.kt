/*
 * Wraps an error string as the "error" analytics property, passed through unchanged.
 */
package mx.garsanex.analytics.domain.properties

class PropertyErrorCode(private val error : String) : AnalyticsPropertyValue {
    override fun getName() = "error"
    override fun getValue() = error
}
