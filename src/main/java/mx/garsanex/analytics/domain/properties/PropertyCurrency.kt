/*
 * Reports a currency string unchanged under the key currency.
 */
package mx.garsanex.analytics.domain.properties

class PropertyCurrency(private val currency: String) : AnalyticsPropertyValue {

    override fun getName(): String = "currency"

    override fun getValue(): String = currency
}
