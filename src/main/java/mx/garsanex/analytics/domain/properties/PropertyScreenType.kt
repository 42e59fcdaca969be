/*
 * Classifies a screen under "type" with the lowercased constant name, so PRODUCT gives "product".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyScreenType: AnalyticsPropertyValue {
    CATEGORY,
    COLLECTION,
    HOME,
    PRODUCT,
    PAGE;

    override fun getName(): String {
        return "type"
    }

    override fun getValue(): String {
        return name.lowercase()
    }
}
