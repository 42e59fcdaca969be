/*
 * Nutrition tags with an enabled flag; empty() uses no tags and the default flag.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default

data class NutritionTags(
    var enabled: Boolean,
    var tags: List<NutritionTag>
) {
    companion object {
        fun empty() = NutritionTags(Boolean.default(), emptyList())
    }
}
