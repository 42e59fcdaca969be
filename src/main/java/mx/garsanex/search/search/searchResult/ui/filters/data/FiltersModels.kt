/*
 * Turns search facets into filter rows and turns chosen rows back into query values. Toggle rows
 * come from the discount and new-products facets and carry fixed ids. Radio rows come one per
 * category facet and carry the facet's id. getFilters matches on those ids to split a list into
 * two flags and a comma-joined string of category ids.
 */
package mx.garsanex.search.search.searchResult.ui.filters.data

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.one
import mx.garsanex.mobile.features.search.domain.CategoriesFacets
import mx.garsanex.mobile.features.search.domain.Facets

/**
 * These two ids are the only link between the toggle rows built here and the flags getFilters
 * sets, so both sides must use the same constants.
 */
private const val NEW_PRODUCTS = "newProducts"
private const val HAS_DISCOUNT = "hasDiscount"

fun Facets.toListToggleFilters(): List<FilterItemUi> = buildList {

    val discountFilter = createFilterItemUi(
        this@toListToggleFilters.hasDiscount.quantity,
        this@toListToggleFilters.hasDiscount.label,
        this@toListToggleFilters.hasDiscount.icon,
        HAS_DISCOUNT
    )
    val newFacetFilter = createFilterItemUi(
        this@toListToggleFilters.newProducts.quantity,
        this@toListToggleFilters.newProducts.label,
        this@toListToggleFilters.newProducts.icon,
        NEW_PRODUCTS
    )
    // The discount row is added before the new-products row, and a row whose facet count failed
    // the check is left out.
    discountFilter?.let { add(it) }
    newFacetFilter?.let { add(it) }
}

fun Facets.toListRadioFilters(): List<FilterItemUi> = buildList {
    val radioButtonFilters: List<FilterItemUi> = createFilterRadioButton(this@toListRadioFilters.categoriesFacets)
    addAll(radioButtonFilters)
}

/**
 * Yields a row only when isGreaterZero holds for the quantity, otherwise null. For example, a
 * quantity of 7 gives the text "(7)".
 */
private fun createFilterItemUi(
    quantity: Int,
    itemName: String,
    icon: String,
    id: String
) = if (quantity.isGreaterZero()) FilterItemUi(
    icon,
    id,
    itemName,
    "($quantity)"
) else null

private fun createFilterRadioButton(
    categoriesFacets: List<CategoriesFacets>,
) = categoriesFacets.map {
    it.toFilterItemUi()
}

/**
 * Category rows get no icon and no count check, so a facet with a zero count still gets a row.
 */
private fun CategoriesFacets.toFilterItemUi() = FilterItemUi(
    id = this.id,
    name = this.name,
    quantity = "($quantity)"
)

// Returns the discount flag, the new-products flag and the comma-separated ids of the other filters.
fun List<FilterItemUi>.getFilters(): Triple<Boolean, Boolean, String> {
    var categoriesSelected = String.empty()
    var isDiscountSelected = false
    var isNewProductsSelected = false

    // Every item in the list counts as chosen, because isSelected is not read here.
    for (item in this) {
        when (item.id) {
            HAS_DISCOUNT -> {
                isDiscountSelected = true
            }

            NEW_PRODUCTS -> {
                isNewProductsSelected = true
            }

            else -> {
                // Any id other than the two toggle ids is treated as a category, including a null
                // id, which appends "null,".
                categoriesSelected += "${item.id},"
            }
        }
    }
    // Drops the trailing comma, so ids "a" and "b" become "a,b". An empty result stays empty.
    if(categoriesSelected.isNotEmpty()){
        categoriesSelected = categoriesSelected.dropLast(Int.one())
    }
    return Triple(isDiscountSelected, isNewProductsSelected, categoriesSelected)
}
