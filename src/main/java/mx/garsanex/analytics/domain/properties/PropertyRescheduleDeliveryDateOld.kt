/*
 * Carries the previous delivery date of a reschedule, as the given String, under
 * "delivery_date_old".
 */
package mx.garsanex.analytics.domain.properties

class PropertyRescheduleDeliveryDateOld(private val date: String): AnalyticsPropertyValue {
    override fun getName(): String {
        return "delivery_date_old"
    }

    override fun getValue(): String {
        return date
    }
}
