/*
 * Passes the new zip code unchanged under the "new_zip_code" key.
 */
package mx.garsanex.analytics.domain.properties

class PropertyPostalCodeNew(private val postalCodeNew : String) : AnalyticsPropertyValue {
    override fun getName() = "new_zip_code"
    override fun getValue() = postalCodeNew
}
