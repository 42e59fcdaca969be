/*
 * Passes an email address through unchanged as the "mail" analytics property.
 */
package mx.garsanex.analytics.domain.properties

class PropertyMail(private val mail: String) : AnalyticsPropertyValue {
    override fun getName() = "mail"
    override fun getValue() = mail
}
