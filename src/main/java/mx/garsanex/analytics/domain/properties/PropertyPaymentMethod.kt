/*
 * Payment method property: lowercased, so "CARD" sends "card", and an empty string becomes
 * "others".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyPaymentMethod(private val paymentMethod: String) : AnalyticsPropertyValue {
    override fun getName() = "payment_method"
    override fun getValue() = paymentMethod.lowercase().ifEmpty { "others" }
}
