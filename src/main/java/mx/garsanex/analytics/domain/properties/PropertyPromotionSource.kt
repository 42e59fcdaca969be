/*
 * Enumerates the screen a promotion came from, sent under "source" as the lowercased name, so
 * PRODUCT_DETAIL gives "product_detail".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyPromotionSource: AnalyticsPropertyValue {
    HOME,
    HOME_DEPARTMENTS,
    PRE_SEARCH,
    SEARCH,
    SEARCH_RECOMMENDATION,
    DEPARTMENT,
    CATEGORY,
    PRODUCT_DETAIL;

    override fun getName(): String {
        return "source"
    }

    override fun getValue(): String {
        return when (this) {
            // This value has a space where the others have an underscore.
            HOME_DEPARTMENTS -> "home departments"
            else -> name.lowercase()
        }
    }
}
