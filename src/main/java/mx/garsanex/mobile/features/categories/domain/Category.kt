/*
 * Holds a category's identity, banner and paged subcategories, plus a label that defaults to
 * empty.
 */
package mx.garsanex.mobile.features.categories.domain

import mx.garsanex.mobile.core.extensions.empty
import mx.garsanex.mobile.features.banners.domain.Banner

data class Category(
    val id: String,
    val name: String,
    val banner: Banner,
    val subcategories: List<SubcategoryPagination>,
    val allCategoriesLabel: String = String.empty()
){
    companion object{
        /**
         * Placeholder with only id and name set: an empty banner and no subcategories.
         */
        fun emptyMainCategory(id: String, name: String): Category{
            return Category(id, name, Banner.empty(), emptyList())
        }
    }
}
