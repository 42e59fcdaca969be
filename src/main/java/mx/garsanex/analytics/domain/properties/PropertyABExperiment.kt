/*
 * Reports the wrapped experiment name under the fixed key "Experiment name".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyABExperiment(
    private val name: String
) : AnalyticsPropertyValue {

    override fun getName(): String = "Experiment name"

    override fun getValue(): String = name
}
