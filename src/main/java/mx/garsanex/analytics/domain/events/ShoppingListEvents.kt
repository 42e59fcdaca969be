/*
 * Models four shopping-list analytics events as a sealed hierarchy whose subclasses hold typed
 * property wrappers. getName maps each subclass to a fixed event label. getProperties flattens
 * that subclass's wrappers into one HashMap by merging each wrapper's values() map into the
 * shopping list id's map. Both when expressions are used as return values, so they must cover
 * every subclass, and a new subclass fails to compile until it has a branch in each method.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyCategoryName
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyShoppingListId
import mx.garsanex.analytics.domain.properties.PropertyShoppingListName
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.analytics.domain.properties.values

sealed class ShoppingListEvents : AnalyticsEventsValue {

    /**
     * Carries the most properties of the four events, including both product id and product name
     * as well as category id and category name.
     */
    data class ProductAddedToShoppingList(
        val propertyShoppingListId: PropertyShoppingListId,
        val propertyShoppingListName: PropertyShoppingListName,
        val propertyProductId: PropertyProductId,
        val propertyProductName: PropertyName,
        val propertySku: PropertySku,
        val propertyCategoryId: PropertyCategoryId,
        val propertyCategoryName: PropertyCategoryName,
        val propertyPrice: PropertyPrice
    ) : ShoppingListEvents()

    /**
     * Unlike the added event, it has no product name or category id, so its property map holds
     * fewer keys.
     */
    data class ProductRemovedFromShoppingList(
        val propertyShoppingListId: PropertyShoppingListId,
        val propertyShoppingListName: PropertyShoppingListName,
        val propertyProductId: PropertyProductId,
        val propertySku: PropertySku,
        val propertyCategoryName: PropertyCategoryName,
        val propertyPrice: PropertyPrice
    ) : ShoppingListEvents()

    /**
     * Links one shopping list to a cart together with the list of products that were moved.
     */
    data class ShoppingListAddedToCart(
        val propertyShoppingListId: PropertyShoppingListId,
        val propertyCartId: PropertyCartId,
        val propertyProducts: PropertyProductList
    ) : ShoppingListEvents()

    data class ShoppingListCreated(
        val propertyShoppingListId: PropertyShoppingListId,
        val propertyShoppingListName: PropertyShoppingListName
    ) : ShoppingListEvents()

    /**
     * The labels use the word Wishlist rather than ShoppingList, so anything that matches on these
     * strings must use the Wishlist wording.
     */
    override fun getName(): String {
            return when (this) {
                is ProductAddedToShoppingList -> "Product Added to Wishlist"
                is ProductRemovedFromShoppingList -> "Product Removed from Wishlist"
                is ShoppingListAddedToCart -> "Wishlist Added to Cart"
                is ShoppingListCreated -> "Wishlist Created"
            }
        }

    // The map of the first property is extended with the values of the others
    override fun getProperties(): HashMap<String, Any> {
            // putAll overwrites a key that is already present, so if two wrappers emit the same
            // key, the value from the later call wins, and the order of these calls decides the
            // result.
            return when (this) {
                is ProductAddedToShoppingList -> propertyShoppingListId.values().apply {
                    putAll(propertyShoppingListName.values())
                    putAll(propertyProductId.values())
                    putAll(propertyProductName.values())
                    putAll(propertySku.values())
                    putAll(propertyCategoryId.values())
                    putAll(propertyCategoryName.values())
                    putAll(propertyPrice.values())
                }
                is ProductRemovedFromShoppingList -> propertyShoppingListId.values().apply {
                    putAll(propertyShoppingListName.values())
                    putAll(propertyProductId.values())
                    putAll(propertySku.values())
                    putAll(propertyCategoryName.values())
                    putAll(propertyPrice.values())
                }
                is ShoppingListAddedToCart -> propertyShoppingListId.values().apply {
                    putAll(propertyCartId.values())
                    putAll(propertyProducts.values())
                }
                is ShoppingListCreated -> propertyShoppingListId.values().apply {
                    putAll(propertyShoppingListName.values())
                }
            }
        }
}
