/*
 * Reports a category id under category_id; digitDecode runs on each getValue call rather than at
 * construction.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

data class PropertyCategoryId(
    private val categoryId: String
) : AnalyticsPropertyValue {

    override fun getName(): String = "category_id"

    override fun getValue(): String = categoryId.digitDecode()
}
