package mx.garsanex.search.categories.ui

/**
 * The display data to look into the departments viewer.
 *
 * @param departmentsTitle The title to display.
 * @param departmentUiList The department data items.
 */
data class DepartmentsUi(
    val departmentsTitle: String,
    val departmentUiList: List<DepartmentUi>
)
