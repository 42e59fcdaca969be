/*
 * Supplies fixed, hard-coded search-result values. Nothing is fetched or randomised, so every call
 * yields equal content.
 */
package mx.garsanex.search.search.searchResult.data

import mx.garsanex.android.home.adapter.product.givenProductUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Each call builds a new list of 21 wrapped givenProductUi(true) items; 21 is repeated literally
 * rather than read from NUM_PRODUCTS_TO_SHOW, so the two can drift.
 */
fun givenProductCardList(): List<ProductWithComplementaryUi> = mutableListOf<ProductWithComplementaryUi>().apply {
    repeat(21) {
        add(ProductWithComplementaryUi.SearchProductUi(givenProductUi(true)))
    }
}

/**
 * Ids run 0 to 7 in list order and all share one image URL, so only the suggestion text differs.
 */
fun getTopSearches() = listOf(
    SearchSuggestionUi(
        id = 0L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Vino"
    ),
    SearchSuggestionUi(
        id = 1L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Agua"
    ),
    SearchSuggestionUi(
        id = 2L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Cuchillos"
    ),
    SearchSuggestionUi(
        id = 3L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Salmon"
    ),
    SearchSuggestionUi(
        id = 4L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Manzana"
    ),
    SearchSuggestionUi(
        id = 5L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Aguacate"
    ),
    SearchSuggestionUi(
        id = 6L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Leche"
    ),
    SearchSuggestionUi(
        id = 7L,
        imageUrl = "https://media.shop.example/",
        suggestion = "Huevo"
    )
)

/**
 * A getter, so each read builds a new object; the quantity label is a literal and is not derived
 * from the product list.
 */
val searchResultLabelsUi get() = SearchResultLabelsUi(
    filterLabelUi = FilterLabelUi(
        title = "Agregar mas productos",
        icon = "https://media.shop.example/products/search-filter-icon.png",
        color = "#00A37C"
    ),
    quantityProductsLabel = "1746 Productos",
    searchLabel = "Buscar en Mercato"
)

const val ANY_SEARCH_ERROR = "sdcsdcdssc"

const val NUM_PRODUCTS_TO_SHOW = 21
