/*
 * Analytics property that sends a voucher type string under "type".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVoucherType(private val value: String) : AnalyticsPropertyValue {
    override fun getName(): String = "type"

    override fun getValue(): String = value
}
