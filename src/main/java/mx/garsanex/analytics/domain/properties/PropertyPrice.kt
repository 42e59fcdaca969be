/*
 * Float "price" analytics property; as a data class, equal prices compare equal.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyPrice(private val price: Float) : AnalyticsPropertyValue {
    override fun getName() = "price"
    override fun getValue() = price
}
