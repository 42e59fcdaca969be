/*
 * Emits a navigation Event wrapping OpenCategoryTree for the given department to the search result
 * action holder.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.styling.livedata.Event

private suspend fun SearchViewModel.navigateToCategoryTree(department: DepartmentUi) {
    _navigateToSearchResultAction.value = Event(SearchResultActions.OpenCategoryTree(department))
}
