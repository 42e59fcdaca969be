/*
 * Analytics property that sends a zip code string under "zip_code".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyZipCode(private val value: String) : AnalyticsPropertyValue {
    override fun getName(): String = "zip_code"

    override fun getValue(): String = value
}
