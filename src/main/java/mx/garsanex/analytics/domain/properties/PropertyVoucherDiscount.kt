/*
 * Analytics property that sends the voucher discount value as a Double under "discount".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVoucherDiscount(private val value: Double) : AnalyticsPropertyValue {
    override fun getName(): String = "discount"

    override fun getValue(): Double = value
}
