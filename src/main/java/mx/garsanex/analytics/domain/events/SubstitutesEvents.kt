/*
 * Defines the substitute-products analytics event as a sealed class with one case holding two
 * properties. getProperties merges both properties' values() maps into one.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertySubstitutesSource
import mx.garsanex.analytics.domain.properties.values

sealed class SubstitutesEvents : AnalyticsEventsValue {
    data class SubstituteProducts(
        val propertySource: PropertySource,
        val propertySubstitutesSource: PropertySubstitutesSource,
    ) : SubstitutesEvents()

    override fun getName(): String = when (this) {
            is SubstituteProducts -> "Substitute Products"
        }

    override fun getProperties(): HashMap<String, Any> = when (this) {
            is SubstituteProducts -> {
                // The substitutes source is added last, so it overwrites any key that is also in
                // the source map.
                val values = propertySource.values()
                values.putAll(propertySubstitutesSource.values())
                values
            }
        }
}
