/*
 * Reports a country string unchanged under the key country.
 */
package mx.garsanex.analytics.domain.properties

class PropertyCountry(
    private val country: String
) : AnalyticsPropertyValue {

    override fun getName(): String = "country"

    override fun getValue(): String = country
}
