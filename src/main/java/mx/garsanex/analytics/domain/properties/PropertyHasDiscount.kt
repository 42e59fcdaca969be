/*
 * Reports a discount flag as the boolean "has_discount" analytics property.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyHasDiscount(val hasDiscount: Boolean) : AnalyticsPropertyValue {
    override fun getName() = "has_discount"
    override fun getValue() = hasDiscount
}
