/*
 * Builds sample department filters for previews or tests. Both share one title, icon URL and
 * neutral background colour, differing only in initial selection: the first takes
 * Boolean.default(), the second true.
 */
package mx.garsanex.android.home.ui.data

import mx.garsanex.compose.neutral00
import mx.garsanex.compose.toHex
import mx.garsanex.core.extensions.default

private const val ANY_DEPARTMENT_TITLE: String = "Frutas y verduras"

fun givenDepartmentFilterUi(): DepartmentFilterUi = DepartmentFilterUi(
    title = ANY_DEPARTMENT_TITLE,
    icon = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s",
    background = neutral00.toHex(),
    initialIsSelected = Boolean.default(),
)

/**
 * Private, so it is reached only through givenDepartmentFilters.
 */
private fun givenDepartmentFilterUi2(): DepartmentFilterUi = DepartmentFilterUi(
    title = ANY_DEPARTMENT_TITLE,
    icon = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s",
    background = neutral00.toHex(),
    initialIsSelected = true,
)

/**
 * Order is fixed: the default-selection filter first, then the selected one.
 */
fun givenDepartmentFilters(): List<DepartmentFilterUi> = listOf(
    givenDepartmentFilterUi(),
    givenDepartmentFilterUi2(),
)
