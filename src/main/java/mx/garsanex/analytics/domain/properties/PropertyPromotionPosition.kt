/*
 * Enumerates where a promotion sat on screen, sent under "position".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyPromotionPosition: AnalyticsPropertyValue {
    MAIN_BANNER,
    STATIC_BANNER,
    TEXT_BANNER,
    LOYALTY_PANEL,
    CATEGORY,
    COLLECTION_CATEGORY_TREE,
    PRE_SEARCH,
    SEARCH_RECOMMENDATION,
    PRODUCT_COLLECTION,
    MENU,
    TOP,
    BOTTOM,
    BRAND,
    USER_BAR,
    PRODUCT_DETAIL_DESCRIPTION;

    override fun getName(): String {
        return "position"
    }

    /**
     * Most constants send their name lowercased without regard to locale, so TEXT_BANNER gives
     * "text_banner", but four are remapped, such as CATEGORY to "department" and
     * PRODUCT_DETAIL_DESCRIPTION to "see_more".
     */
    override fun getValue(): String {
        return when (this) {
            CATEGORY -> "department"
            BRAND -> "brands"
            PRODUCT_DETAIL_DESCRIPTION -> "see_more"
            PRODUCT_COLLECTION -> "promotion_collection"
            else -> name.lowercase()
        }
    }
}
