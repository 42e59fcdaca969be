/*
 * Enum of list sources reported under "list_type", each mapped to a lowercase value such as
 * "search_panel".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyListType : AnalyticsPropertyValue {
    SEARCH_TYPE, CATEGORY_TYPE, COLLECTION_TYPE, SEARCH_PANEL_TYPE, BRAND_TYPE, COLLECTION_DEPARTMENT_TYPE;

    override fun getName() = "list_type"
    /**
     * The exhaustive when requires a value for any added constant; PropertyOrderListType shares
     * this key.
     */
    override fun getValue() = when (this) {
        SEARCH_TYPE -> "search"
        SEARCH_PANEL_TYPE -> "search_panel"
        CATEGORY_TYPE -> "category"
        COLLECTION_TYPE -> "collection"
        BRAND_TYPE -> "brand"
        COLLECTION_DEPARTMENT_TYPE -> "collection_department"
    }
}
