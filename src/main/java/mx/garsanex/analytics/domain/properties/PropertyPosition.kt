/*
 * Integer "position" analytics property, passed through unchanged as given.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyPosition(private val position: Int) : AnalyticsPropertyValue {
    override fun getName() = "position"
    override fun getValue() = position
}
