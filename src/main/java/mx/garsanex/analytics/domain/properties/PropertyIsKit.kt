/*
 * Reports the kit flag as the boolean "is_kit" analytics property.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyIsKit(val isKit: Boolean) : AnalyticsPropertyValue {
    override fun getName() = "is_kit"
    override fun getValue() = isKit
}
