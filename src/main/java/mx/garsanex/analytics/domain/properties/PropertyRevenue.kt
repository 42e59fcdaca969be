/*
 * Carries a revenue amount as a Double under the analytics property "revenue".
 */
package mx.garsanex.analytics.domain.properties

class PropertyRevenue(private val revenue: Double): AnalyticsPropertyValue {
    override fun getName(): String {
        return "revenue"
    }

    override fun getValue(): Double {
        return revenue
    }
}
