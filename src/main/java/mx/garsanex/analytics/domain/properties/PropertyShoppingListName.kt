/*
 * Carries a shopping list's name unchanged under the property "wishlist_name".
 */
package mx.garsanex.analytics.domain.properties

class PropertyShoppingListName(private val shoppingListName: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "wishlist_name"
    }

    override fun getValue(): String {
        return shoppingListName
    }
}
