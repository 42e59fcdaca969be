/*
 * Voucher cashback amount kept as a string and reported under "cashback".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVoucherCashback(private val cashback: String) : AnalyticsPropertyValue {
	override fun getName(): String = "cashback"
	override fun getValue(): String = cashback
}
