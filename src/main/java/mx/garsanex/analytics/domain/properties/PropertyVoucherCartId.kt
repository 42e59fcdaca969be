/*
 * Voucher cart identifier reported unchanged under the "cart_id" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVoucherCartId(private val cartId: String) : AnalyticsPropertyValue {
	override fun getName(): String = "cart_id"
	override fun getValue(): String = cartId
}
