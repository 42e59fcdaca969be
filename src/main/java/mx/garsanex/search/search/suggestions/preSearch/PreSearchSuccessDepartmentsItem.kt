/*
 * Shows the department collections as a single lazy-list item, passing the caller's selection
 * listener straight through and adding fixed horizontal and vertical spacing around the list.
 */
package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionsList
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi

@Composable
internal fun LazyItemScope.PreSearchSuccessDepartmentsItem(
    departmentsCollections: DepartmentsCollectionsUi,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
) {
    // The LazyItemScope receiver only lets this be called inside an item block; the body uses none
    // of its members.
    DepartmentsCollectionsList(
        departmentsCollectionsUi = departmentsCollections,
        onDepartmentsCollectionListener = onDepartmentsCollectionListener,
        modifier =
            Modifier.padding(
                horizontal = space16,
                vertical = space24,
            ),
    )
}
