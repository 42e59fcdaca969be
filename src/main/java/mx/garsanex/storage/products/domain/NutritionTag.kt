/*
 * Pairs an icon URL with a name for one nutrition tag.
 */
package mx.garsanex.storage.products.domain

data class NutritionTag(
    var iconUrl: String,
    var name: String
)
