/*
 * Enumerates where a cart was opened from; each constant reports its lowercase label under the key
 * source.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyCartSource(private val source: String) :
    AnalyticsPropertyValue {
    TOP_ICON("top_icon"),
    BOTTOM_CART("bottom_cart"),
    DEEPLINK_CART("deeplink_cart");

    override fun getName(): String = "source"

    override fun getValue(): String = source
}
