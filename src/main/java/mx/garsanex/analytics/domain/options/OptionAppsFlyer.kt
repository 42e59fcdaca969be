/*
 * Reports the AppsFlyer option, whose value is the integration flag given at construction.
 */
package mx.garsanex.analytics.domain.options

class OptionAppsFlyer(private val isIntegrated: Boolean) : AnalyticsOptionValue {
    override val name: String
        get() = "AppsFlyer"
    override val value: Boolean
        get() = this.isIntegrated
}
