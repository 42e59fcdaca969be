/*
 * Maps a search panel response to a SearchPanel, turning null lists into empty ones and converting
 * products in two steps with the loyalty flag.
 */
package mx.garsanex.storage.searchPanel.data.model

import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.suggestions.domain.SearchPanel

fun SearchPanelApiResponse.toSearchPanel(isLoyalty: Boolean): SearchPanel {
    return SearchPanel(
        suggestions = suggestions?.toSuggestions() ?: listOf(),
        relatedProducts = products?.toProducts(isLoyalty = isLoyalty)?.toProducts() ?: listOf()
    )
}

/**
 * Drops null entries; for example, ["a", null] becomes ["a"].
 */
private fun List<String?>.toSuggestions(): List<String> = mapNotNull { s -> s }
