/*
 * Carries an item quantity as the Int value of the analytics property "quantity".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyQuantity(private val quantity: Int): AnalyticsPropertyValue {
    override fun getName(): String {
        return "quantity"
    }

    override fun getValue(): Int {
        return quantity
    }
}
