/*
 * Pairs a progress flag with optional departments content; the defaults mean not loading and no
 * content.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi

data class DepartmentsCollectionsUiModel(
    val showProgress: Boolean = false,
    val departmentsCollectionsUi: DepartmentsCollectionsUi? = null,
)
