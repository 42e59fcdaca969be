/*
 * Passes the previous zip code unchanged as the "old_zip_code" analytics property.
 */
package mx.garsanex.analytics.domain.properties

class PropertyOldZipCode(private val oldZipCode : String) : AnalyticsPropertyValue {
    override fun getName() = "old_zip_code"
    override fun getValue() = oldZipCode
}
