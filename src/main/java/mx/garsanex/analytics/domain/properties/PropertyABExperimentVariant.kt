/*
 * Reports the wrapped variant name under the fixed key "Variant name".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyABExperimentVariant(
    private val name: String
) : AnalyticsPropertyValue {

    override fun getName(): String = "Variant name"

    override fun getValue(): String = name
}
