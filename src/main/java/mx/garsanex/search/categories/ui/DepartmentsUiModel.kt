/*
 * Holds the departments screen state as read-only properties: progress and refresh flags, optional
 * collections and departments data, an optional error and forceUpdate.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.core.extensions.empty
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi

data class DepartmentsUiModel(
    val showProgress: Boolean = false,
    val showRefresh: Boolean = false,
    val departmentsCollectionsUi: DepartmentsCollectionsUi? = null,
    val departmentsUi: DepartmentsUi? = null,
    val exception: Throwable? = null,
    val forceUpdate: String = String.empty()
)
