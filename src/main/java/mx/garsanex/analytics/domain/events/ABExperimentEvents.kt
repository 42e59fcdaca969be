/*
 * Builds the experiment-started event. Its properties are the experiment's own properties merged
 * with a variant property, which is "B" when the experiment is enabled and "A" otherwise.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyABExperimentVariant
import mx.garsanex.analytics.domain.properties.values

data class ABExperimentEvents(
    private val propertyABExperiment: PropertyABExperiment,
    private val isABExperimentEnabled: Boolean
) : AnalyticsEventsValue {

    /**
     * The dollar sign is escaped, so the name is the literal "$experiment_started" and not a
     * string template.
     */
    override fun getName(): String = "\$experiment_started"

    override fun getProperties(): HashMap<String, Any> {
        val map = propertyABExperiment.values()
        // putAll overwrites any experiment key that the variant property also produces, so the
        // variant value wins on a clash.
        map.putAll(
            (
                PropertyABExperimentVariant(
                    if (isABExperimentEnabled) "B" else "A"
                )
                ).values()

        )
        return map
    }
}
