/*
 * Analytics property pairing the fixed key "category_name" with the category name given at
 * construction.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyCategoryName(private val categoryName: String) : AnalyticsPropertyValue {
    override fun getName() = "category_name"
    override fun getValue() = categoryName
}
