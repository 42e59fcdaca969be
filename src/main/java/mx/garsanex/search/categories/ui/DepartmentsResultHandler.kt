/*
 * Routes a departments lookup result to CategoryTreeViewModel: a success becomes UI departments
 * marked with the selected ids, and an error hands its exception to getCategoryTreeError.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.Departments

internal class DepartmentsResultHandler(
    private val result: Result<Departments>,
    private val model: CategoryTreeViewModel,
    private val selectedDepartmentId: String,
    private val selectedCategoryId: String
) {
    suspend fun run() {
        when (result) {
            is Result.Success ->
                model.getCategoryTreeSuccess(
                    result.value.toDepartmentsUi(selectedDepartmentId, selectedCategoryId),
                    selectedCategoryId
                )
            is Result.Error -> model.getCategoryTreeError(result.exception)
        }
    }
}
