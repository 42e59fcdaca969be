/*
 * Converts a domain Category into its cart presentation model; the banner and each subcategory's
 * products go through their own cart mappers.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.categories.domain.Subcategory

/**
 * Subcategories are unwrapped from their wrapper's subcategory field before mapping.
 */
fun Category.toCategoryCartUi(): CategoryCartUi {
    return CategoryCartUi(
        id = this.id,
        name = this.name,
        banner = this.banner.toBannerCartUi(),
        subcategories = toSubcategoryList(this.subcategories.map { it.subcategory }),
        allCategoriesLabel = this.allCategoriesLabel
    )
}

/**
 * Builds one SubcategoryCartUi per input, keeping order; an empty list gives an empty list.
 */
private fun toSubcategoryList(subcategories: List<Subcategory>) : List<SubcategoryCartUi> {
    return subcategories.map {
        SubcategoryCartUi(
            id = it.id,
            name = it.name,
            quantity = it.quantity,
            type = it.type,
            products = it.products.toCartItemUiList(),
            seeMoreLabel = it.seeMoreLabel
        )
    }
}
