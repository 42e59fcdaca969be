/*
 * Wraps a voucher code, reported verbatim under the "coupon" key.
 */
package mx.garsanex.analytics.domain.properties

/**
 * Property for voucher analytics
 */
data class PropertyVoucherCode(private val code: String) : AnalyticsPropertyValue {
	override fun getName(): String {
		return "coupon"
	}

	override fun getValue(): String {
		return code
	}
}
