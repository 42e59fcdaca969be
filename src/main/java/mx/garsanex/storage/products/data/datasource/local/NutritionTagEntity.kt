/*
 * A named nutrition tag with the web address of its icon.
 */
package mx.garsanex.storage.products.data.datasource.local

data class NutritionTagEntity(
    val iconUrl: String,
    val name: String
)
