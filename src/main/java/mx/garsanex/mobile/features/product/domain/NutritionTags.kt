/*
 * Groups a list of NutritionTag items with an enabled flag; both fields are mutable vars.
 */
package mx.garsanex.mobile.features.product.domain

data class NutritionTags(
    var enabled: Boolean,
    var tags: List<NutritionTag>
)
