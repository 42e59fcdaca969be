/*
 * Builds fixed sample instances of the pre-search UI models. Each has progress off and content
 * filled from other sample builders, so every section has ready-made data.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import mx.garsanex.android.home.ui.data.givenFrequentCollectionUi
import mx.garsanex.search.departments.data.givenDepartmentsCollectionUi
import mx.garsanex.search.fakeData.givenProductUiList
import mx.garsanex.search.search.searchResult.data.getTopSearches
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelUiModel
import mx.garsanex.search.search.suggestions.searchPanel.data.givenSearchPanelUi

/**
 * Sample recommended collection with a hardcoded title and button label over the shared sample
 * product list. Current page and the next-page flag keep their defaults of 0 and false.
 */
internal fun givenRecommendationsUi() = RecommendedCollectionUi(
    titleRecommendedUi = "Recomendados para ti, Alex",
    buttonLabelUi = "Ver todos",
    initialProductUiList = givenProductUiList()
)
internal fun givenTrendingSuggestionsUiModel() = TrendingSuggestionsUiModel(
    showProgress = false,
    trendingSuggestionsList = getTopSearches()
)
/**
 * The recommended collection is passed by position, so it fills the second constructor parameter,
 * recommendedCollectionUi.
 */
internal fun givenRecommendedCollectionUiModel() = RecommendedCollectionUiModel(
    showProgress = false,
    givenRecommendationsUi()
)

internal fun givenDepartmentsCollectionsUiModel() = DepartmentsCollectionsUiModel(
    showProgress = false, givenDepartmentsCollectionUi()
)

internal fun givenFrequentCollectionUiModel() = FrequentCollectionUiModel(
    showProgress = false, givenFrequentCollectionUi()
)

internal fun givenSearchPanelUiModel() = SearchPanelUiModel(
    showProgress = false, searchPanelUi = givenSearchPanelUi()
)
