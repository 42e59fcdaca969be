/*
 * Enumerates where a product was reached from, sent under the property name "source". The sent
 * text is the constructor string, not the constant name. Renaming a constant leaves analytics
 * output unchanged, but editing its string changes it: SIMILAR_PRODUCT sends "substitute_product"
 * and REPEAT_PURCHASE sends "repeat_purchase_home".
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.empty

enum class PropertyProductSource(private val source: String): AnalyticsPropertyValue {
    COLLECTION("collection"),
    REPEAT_PURCHASE("repeat_purchase_home"),
    HOME_RECOMMENDATION("home_recommendation"),
    SEARCH("search"),
    SEARCH_PANEL("search_panel"),
    PRE_SEARCH("pre_search"),
    DEPARTMENT("department"),
    CATEGORY("category"),
    SUBCATEGORY("subcategory"),
    CHECKOUT_RECOMMENDATION("checkout_recommendation"),
    PRODUCT_DETAIL("product_detail"),
    PRODUCT_DETAIL_RECOMMENDATION("product_detail_recommendation"),
    SIMILAR_PRODUCT("substitute_product"),
    LOYALTY_CLUB("loyalty_club"),
    /**
     * DEFAULT takes its text from the String.empty() extension instead of a literal.
     */
    DEFAULT(String.empty()),
    CART("cart"),
    ORDER_PREVIOUS_ALL("order_previous_all"),
    SHOPPING_LIST("shopping_list"),
    SHOPPING_LIST_ALL("shopping_list_all"),
    HOME_COLLECTION("home_collection");

    override fun getName(): String {
        return "source"
    }

    override fun getValue(): String {
        return source
    }
}
