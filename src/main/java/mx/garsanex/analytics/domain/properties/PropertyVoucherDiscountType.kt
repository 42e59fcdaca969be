/*
 * Analytics property that sends the voucher discount type string under "discount_type".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVoucherDiscountType(private val value: String) : AnalyticsPropertyValue {
    override fun getName(): String = "discount_type"

    override fun getValue(): String = value
}
