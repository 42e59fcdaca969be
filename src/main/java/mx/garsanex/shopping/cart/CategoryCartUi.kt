/*
 * Presentation model of a category: banner, subcategories and labels.
 */
package mx.garsanex.shopping.cart

data class CategoryCartUi(
    val id: String,
    val name: String,
    val banner: BannerCartUi,
    val subcategories: List<SubcategoryCartUi>,
    val allCategoriesLabel: String
)
