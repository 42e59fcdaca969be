/*
 * Maps trending-suggestion GraphQL items to domain objects one for one, keeping their order. A
 * null image becomes an empty string, so imageUrl is never null.
 */
package mx.garsanex.storage.suggestions.data.model

import mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions

fun List<FetchTrendingSearchSuggestionsQuery.Suggestion>.toListTrendingSearchSuggestions(): List<TrendingSearchSuggestions> =
    this.map { it.toTrendingSearchSuggestions() }

private fun FetchTrendingSearchSuggestionsQuery.Suggestion.toTrendingSearchSuggestions() =
    TrendingSearchSuggestions(
        query = this.query,
        imageUrl = if (this.image !== null) this.image else "",
    )
