/*
 * Order source property "source", valued by the lowercased constant name, for example
 * "order_preview".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyOrderSource : AnalyticsPropertyValue {
    ORDER_PREVIEW, RESCHEDULE;

    override fun getName() = "source"
    override fun getValue() = this.name.lowercase()
}
