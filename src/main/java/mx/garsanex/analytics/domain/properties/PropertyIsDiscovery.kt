/*
 * Reports the discovery flag as the boolean "is_discovery" analytics property.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyIsDiscovery(val isDiscovery: Boolean) : AnalyticsPropertyValue {
    override fun getName() = "is_discovery"
    override fun getValue() = isDiscovery
}
