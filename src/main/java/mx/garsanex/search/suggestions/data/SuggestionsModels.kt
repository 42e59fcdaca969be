/*
 * Converts stored recent and trending searches into SearchSuggestionUi items, copying the image
 * URL and putting the query into the suggestion text.
 */
package mx.garsanex.search.suggestions.data

import mx.garsanex.storage.products.recentsearch.domain.RecentSearch
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.widget.search.SearchSuggestionUi

internal fun List<RecentSearch>.toSearchSuggestionUiList() = map { recentSearch ->
  recentSearch.toSearchSuggestionUi()
}

private fun RecentSearch.toSearchSuggestionUi() = SearchSuggestionUi(
  id = id,
  imageUrl = imageUrl,
  suggestion = query,
)

/**
 * Trending items take their list position as the id, so three items get ids 0, 1 and 2; recent
 * searches keep their stored id.
 */
internal fun List<TrendingSearchSuggestions>.toSearchSuggestionUi(): List<SearchSuggestionUi> =
  if (isEmpty()) emptyList() else mapIndexed { index, topSearch: TrendingSearchSuggestions ->
    SearchSuggestionUi(
      id = index.toLong(),
      imageUrl = topSearch.imageUrl,
      suggestion = topSearch.query,
    )
  }
