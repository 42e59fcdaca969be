/*
 * Traffic or trigger origin reported under "source"; each constant maps to a fixed label, mostly
 * lowercase, with SUBSTITUTES_VIEWED using a hyphenated mixed-case form.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertySource : AnalyticsPropertyValue {
	DIRECT, EMAIL, ORGANIC, PAID, REFERRAL, SOCIAL, SUBSTITUTES_VIEWED, STOCK_UPDATED;

	override fun getName(): String = "source"
	override fun getValue(): String {
		return when (this) {
			DIRECT -> "direct"
			EMAIL -> "email"
			ORGANIC -> "organic"
			PAID -> "paid"
			REFERRAL -> "referral"
			SOCIAL -> "social"
			SUBSTITUTES_VIEWED -> "Product-substitutes-viewed"
			STOCK_UPDATED -> "stock_updated"
		}
	}
}
