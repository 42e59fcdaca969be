/*
 * Exposes a shopping list identifier under "wishlist_id" after digitDecode, and unlike the product
 * id the result stays a String.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

class PropertyShoppingListId(private val shoppingListId: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "wishlist_id"
    }

    override fun getValue(): String {
        return shoppingListId.digitDecode()
    }
}
