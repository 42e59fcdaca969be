/*
 * Holds one nutrition tag's icon URL and name; both can be reassigned after creation.
 */
package mx.garsanex.mobile.features.product.domain

data class NutritionTag(
    var iconUrl: String,
    var name: String
)
