/*
 * Enum analytics property under the key "empty", valued by its lowercased constant name.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyEmpty : AnalyticsPropertyValue {
    MAIL, PASSWORD, FULL;

    override fun getName() = "empty"
    override fun getValue() = this.name.lowercase()
}
