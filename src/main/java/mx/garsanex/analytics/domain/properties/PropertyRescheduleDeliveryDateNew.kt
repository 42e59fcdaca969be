/*
 * Carries the new delivery date of a reschedule, as the given String, under "delivery_date_new".
 */
package mx.garsanex.analytics.domain.properties

class PropertyRescheduleDeliveryDateNew(private val date: String): AnalyticsPropertyValue {
    override fun getName(): String {
        return "delivery_date_new"
    }

    override fun getValue(): String {
        return date
    }
}
