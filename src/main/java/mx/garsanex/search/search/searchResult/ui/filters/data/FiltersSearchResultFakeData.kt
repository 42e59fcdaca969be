/*
 * Supplies fixed sample filter rows, text constants and labels for the filters screen.
 */
package mx.garsanex.search.search.searchResult.ui.filters.data

import androidx.compose.runtime.mutableStateListOf

import mx.garsanex.search.search.searchResult.data.FiltersLabelsUi

const val ANY_ICON_FILTER =
    "https://media.shop.example/products/option_discount.png"
const val ANY_PRODUCTS_QUANTITY = "(19)"
const val ANY_NAME_FILTER: String = "Descuentos"
const val ANY_FILTER_TEXT = "Filtrar"
const val ANY_FILTER_SHOW_PRODUCTS = "Mostrar productos"

/**
 * This is a getter, so each read builds a new state list of new items with selection false.
 * Selections made on one read's items are not seen by the next read.
 */
val filtersRadioButtonSearchUi get() =
        mutableStateListOf(
            getFilterRadioButton1(),
            getFilterRadioButton2(),
            getFilterRadioButton3(),
            getFilterRadioButton4(),
            getFilterRadioButton5()
        )

/**
 * filterToggle1 is also a getter, so this list never shares an item instance with an earlier read.
 */
val filtersToggleButtonSearchUi get() =
    mutableStateListOf(
        filterToggle1,
        getFilterToggle2(),
        getFilterToggle3(),
        getFilterToggle4(),
    )

/**
 * These rows have no id, so getFilters would treat each one as a category.
 */
fun getFilterRadioButton1() = FilterItemUi(name = "Pepperoni", quantity = "(12)", initialIsSelected = false)
fun getFilterRadioButton2() = FilterItemUi(name = "Green Peppers", quantity = "(6)", initialIsSelected = false)
fun getFilterRadioButton3() = FilterItemUi(name = "Onions", quantity = "(3)", initialIsSelected = false)
fun getFilterRadioButton4() = FilterItemUi(name = "Black Olives", quantity = "(1)", initialIsSelected = false)
fun getFilterRadioButton5() = FilterItemUi(name = "Burguer", quantity = "(3)", initialIsSelected = false)

val filterToggle1 get() = FilterItemUi(
    name = "Descuentos",
    quantity = "(30)",
    icon= "https://media.shop.example/products/option_discount.png",
    initialIsSelected = false
)
/**
 * Toggles 2 to 4 share the name "Nuevos" and differ only in quantity, so as data classes they
 * still compare unequal.
 */
fun getFilterToggle2() = FilterItemUi(
    name = "Nuevos",
    quantity = "(15)",
    icon= "https://media.shop.example/products/option_discount.png",
    initialIsSelected = false
)
fun getFilterToggle3() = FilterItemUi(
    name = "Nuevos",
    quantity = "(22)",
    icon= "https://media.shop.example/products/option_discount.png",
    initialIsSelected = false
)

fun getFilterToggle4() = FilterItemUi(
    name = "Nuevos",
    quantity = "(33)",
    icon= "https://media.shop.example/products/option_discount.png",
    initialIsSelected = false
)

/**
 * Clear and filter labels for the filters sheet. Only clearFiltersButton is written inline, and
 * the other two reuse the constants above.
 */
val filtersLabelsUi get() = FiltersLabelsUi(
    clearFiltersButton ="Quitar Filtros",
    filterByLabel = ANY_FILTER_TEXT,
    showProductsButton= ANY_FILTER_SHOW_PRODUCTS
)
