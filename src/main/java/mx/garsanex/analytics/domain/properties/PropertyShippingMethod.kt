/*
 * Carries the chosen shipping method text unchanged under "shipping_method".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyShippingMethod(private val shippingMethod: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "shipping_method"
    }

    override fun getValue(): String {
        return shippingMethod
    }
}
