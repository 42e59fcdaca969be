/*
 * Integer analytics property sent under the key "Level", capitalised unlike the other keys here.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyLevel(private val level: Int) : AnalyticsPropertyValue {
    override fun getName() = "Level"
    override fun getValue() = level
}
