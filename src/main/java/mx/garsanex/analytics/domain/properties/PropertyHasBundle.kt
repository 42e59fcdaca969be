/*
 * Boolean "has_bundle" analytics property; as a data class, instances with equal flags compare
 * equal.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyHasBundle(val hasBundle: Boolean) : AnalyticsPropertyValue {
    override fun getName() = "has_bundle"
    override fun getValue() = hasBundle
}
