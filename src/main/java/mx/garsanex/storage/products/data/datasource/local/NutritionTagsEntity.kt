/*
 * Groups nutrition tags with a flag that says whether they are turned on.
 */
package mx.garsanex.storage.products.data.datasource.local

data class NutritionTagsEntity(
    val enabled: Boolean,
    val tags: List<NutritionTagEntity>
) {
    companion object {
        /**
         * Builds a turned-off holder with no tags, for use as a default.
         */
        fun empty(): NutritionTagsEntity =
            NutritionTagsEntity(
                enabled = false,
                tags = emptyList()
            )
    }
}
