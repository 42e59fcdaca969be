/*
 * Marks a promotion as recommended or recent, sent under "type" as the lowercased name, so
 * RECOMMEND gives "recommend".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyPromotionType: AnalyticsPropertyValue {
    RECOMMEND,
    RECENT;

    override fun getName(): String {
        return "type"
    }

    override fun getValue(): String {
        return name.lowercase()
    }
}
