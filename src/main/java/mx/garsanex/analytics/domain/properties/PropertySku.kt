/*
 * Carries a product SKU string, reported unchanged under the "sku" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertySku(private val sku: String) : AnalyticsPropertyValue {
	override fun getName(): String = "sku"
	override fun getValue(): String = sku
}
