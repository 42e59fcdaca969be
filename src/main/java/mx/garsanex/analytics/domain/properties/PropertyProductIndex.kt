/*
 * Exposes a product's list index under the property name "index", kept as the String it was given.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyProductIndex(private val index: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "index"
    }

    override fun getValue(): String {
        return index
    }
}
