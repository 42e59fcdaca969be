/*
 * Wraps an old postal code as the analytics property postal_code_old.
 */
package mx.garsanex.analytics.domain.properties

class PropertyPostalCodeOld(
    private val postalCodeOld: String
) : AnalyticsPropertyValue {
    override fun getName(): String = "postal_code_old"
    override fun getValue(): String = postalCodeOld
}
