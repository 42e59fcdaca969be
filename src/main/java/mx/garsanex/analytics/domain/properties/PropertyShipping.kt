/*
 * Carries a shipping cost as a Float under "shipping", with 0 when no amount is given.
 */
package mx.garsanex.analytics.domain.properties

class PropertyShipping(private val shipping: Float = 0F) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "shipping"
    }

    override fun getValue(): Float {
        return shipping
    }
}
