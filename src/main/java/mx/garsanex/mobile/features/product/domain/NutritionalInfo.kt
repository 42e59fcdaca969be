/*
 * Holds a title with a list of AdditionalProductInfo entries.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.extensions.empty

data class NutritionalInfo(
    var title: String,
    var info: List<AdditionalProductInfo>
) {
    companion object {
        /**
         * Builds an instance with String.empty() as the title and an empty info list.
         */
        fun empty() = NutritionalInfo(String.empty(), emptyList())
    }
}
