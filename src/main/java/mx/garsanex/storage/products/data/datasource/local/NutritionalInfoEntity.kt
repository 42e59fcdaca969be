/*
 * A titled block of extra product info; both fields are var, so they can be changed later.
 */
package mx.garsanex.storage.products.data.datasource.local

import mx.garsanex.core.extensions.empty

data class NutritionalInfoEntity(
    var title: String,
    var info: List<AdditionalProductInfoEntity>
) {
    companion object {
        /**
         * Builds a block with an empty title and no info entries.
         */
        fun empty(): NutritionalInfoEntity =
            NutritionalInfoEntity(
                title = String.empty(),
                info = emptyList()
            )
    }
}
