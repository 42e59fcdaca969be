/*
 * Maps form progress to the "step_completed" property: VIEWED reports step 0 and COMPLETED reports
 * step 4.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyFormStep : AnalyticsPropertyValue {
    VIEWED, COMPLETED;

    override fun getName() = "step_completed"
    override fun getValue() = when(this) {
        VIEWED -> STEP_0
        COMPLETED -> STEP_4
    }

    companion object {
        private const val STEP_0 = 0
        private const val STEP_4 = 4
    }

}
