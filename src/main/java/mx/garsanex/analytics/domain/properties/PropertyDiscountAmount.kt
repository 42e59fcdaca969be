/*
 * Reports a discount as a Float under the key discount, defaulting to zero.
 */
package mx.garsanex.analytics.domain.properties

class PropertyDiscountAmount(
    private val discount: Float = 0f
) : AnalyticsPropertyValue {

    override fun getName(): String = "discount"

    override fun getValue(): Float = discount
}
