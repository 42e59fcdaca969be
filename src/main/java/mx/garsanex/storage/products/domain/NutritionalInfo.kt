/*
 * Titled list of additional product info; empty() pairs the empty-string extension with no
 * entries.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class NutritionalInfo(
    var title: String,
    var info: List<AdditionalProductInfo>
) {
    companion object {
        fun empty() = NutritionalInfo(String.empty(), emptyList())
    }
}
