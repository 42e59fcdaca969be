/*
 * Groups a promotion label with its font and background colors.
 */
package mx.garsanex.storage.products.data.datasource.local

data class PromotionEntity(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
)
