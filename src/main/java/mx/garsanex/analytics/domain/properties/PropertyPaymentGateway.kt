/*
 * Gateway property "payment_gateway": the name is lowercased, and an empty name is reported as
 * "others".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyPaymentGateway(private val gateway: String) : AnalyticsPropertyValue {
    override fun getName() = "payment_gateway"
    override fun getValue() = gateway.lowercase().ifEmpty { "others" }
}
