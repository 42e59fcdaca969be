/*
 * Builds hard-coded UI models for the search screens: a category list, a five-entry top-search
 * list, a suggestions model and a set of result labels. Every function creates new objects on each
 * call. getSuggestionsSearchUiModel reuses getTopSearches for both of the lists it needs.
 */
package mx.garsanex.search.products.searchResult.data

import mx.garsanex.search.suggestions.data.SuggestionsListUi
import mx.garsanex.search.suggestions.data.SuggestionsSearchUiModel
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi

const val ANY_PRODUCTS_QUANTITY = 19

const val ANY_SEARCH_ERROR = "sdcsdcdssc"



/**
 * Returns five categories in a fixed order; the ids are strings, not numbers.
 */
fun getCategories(): List<CategoryUi> {
    return listOf(
        CategoryUi("8", "Frutas y Verduras", "", "https://assets.example/category-recommend/FYV_1.png"),
        CategoryUi("2", "Carnes y Pescados", "","https://assets.example/category-recommend/CYP_1.png"),
        CategoryUi("772", "Granel", "","https://assets.example/category-recommend/GRANEL_1.png"),
        CategoryUi("4", "Despensa", "","https://assets.example/category-recommend/DESPENSA_1.png"),
        CategoryUi("686", "Lácteos y Huevo", "","https://assets.example/category-recommend/LACTEOS_Y_HUEVO_1.png"),
    )
}

/**
 * Entries are indexed 0 to 4 in list order.
 */
fun getTopSearches(): List<SearchSuggestionUi> {
    return listOf(
        SearchSuggestionUi(0, "https://assets.example/", "Vino"),
        SearchSuggestionUi(1, "https://cms-assets.example/PNG_Web_Mexico_3cb51e240c.png", "Agua"),
        SearchSuggestionUi(2, "https://assets.example/", "Cuchillos"),
        SearchSuggestionUi(3, "https://assets.example/", "Salmon"),
        SearchSuggestionUi(4, "https://assets.example/", "Aguacate"),
    )
}
/**
 * getTopSearches is called twice, so the two lists are equal but separate objects; the two
 * trailing nulls are passed positionally.
 */
fun getSuggestionsSearchUiModel(): SuggestionsSearchUiModel {
    val suggestions =  SuggestionsListUi(
        getTopSearches(),
        getTopSearches()
    )
    return SuggestionsSearchUiModel(isLoading = false, suggestions = suggestions,null, null)
}

/**
 * The quantity label is preformatted text and is not computed from any product count.
 */
fun getSearchResultLabelsUi(): SearchResultLabelsUi {
    return SearchResultLabelsUi(
        filterLabelUi = FilterLabelUi(
            color = "#00A37C",
            icon = "https://assets.example/products/search-filter-icon.png",
            title = "Agregar mas productos"
        ),
        quantityProductsLabel = "1746 Productos",
        searchLabel = "Buscar en Mercadito",
    )
}
