/*
 * Enumerates the checkout stages in order, each reported under the key step as its one-based
 * number.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyCheckoutStep : AnalyticsPropertyValue {
    SELECT_ADDRESS,
    SELECT_SHIPPING_METHOD,
    SELECT_PAYMENT,
    CONFIRM;

    override fun getName(): String = "step"

    /**
     * The when is exhaustive, so a new constant needs a step mapping; for example SELECT_PAYMENT
     * yields 3.
     */
    override fun getValue(): Int = when (this) {
        SELECT_ADDRESS -> STEP_1
        SELECT_SHIPPING_METHOD -> STEP_2
        SELECT_PAYMENT -> STEP_3
        CONFIRM -> STEP_4
    }

    companion object {
        private const val STEP_1 = 1
        private const val STEP_2 = 2
        private const val STEP_3 = 3
        private const val STEP_4 = 4
    }
}
