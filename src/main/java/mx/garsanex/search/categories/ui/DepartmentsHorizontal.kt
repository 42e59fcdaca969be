/*
 * Renders a titled, horizontally scrolling row of department cards and reports which department
 * was tapped. DepartmentsHorizontalList reads the title and list from DepartmentsUi, draws one
 * DepartmentCard per entry, and wraps each card's callback so the caller receives that card's
 * DepartmentUi. A preview feeds it two sample departments.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16

@Composable
fun DepartmentsHorizontalList(
  departmentsUi: DepartmentsUi,
  onDepartmentListener: (DepartmentUi) -> Unit,
  modifier: Modifier = Modifier
) {
  Column {
    // The modifier places the title only; the row below keeps its own padding.
    Text(
      text = departmentsUi.departmentsTitle,
      modifier = modifier,
      style = MaterialTheme.typography.titleMedium
    )
    // space16 pads every edge of the row's content and also separates adjacent cards.
    LazyRow(
      contentPadding = PaddingValues(space16),
      horizontalArrangement = Arrangement.spacedBy(space16)
    ) {
      // Each card gets its own lambda capturing its department, so a tap is forwarded as
      // onDepartmentListener(department); an empty list shows only the title.
      items(departmentsUi.departmentUiList) { department ->
        DepartmentCard(departmentUi = department, onDepartmentListener = {
          onDepartmentListener(department)
        })
      }
    }
  }
}

@WhiteBackgroundPreview
@Composable
fun DepartmentsHorizontalListPreview() {
  JustoTheme {
    // Only the first sample starts selected, so the preview shows both selection states.
    DepartmentsHorizontalList(
      departmentsUi = DepartmentsUi(
        departmentUiList = listOf(
          DepartmentUi(
            id = "1",
            name = "Tecnología",
            imageUrl = "",
            initialIsSelected = true,
            categoryChipUiList = emptyList()
          ),
          DepartmentUi(
            id = "2",
            name = "Libros",
            imageUrl = "",
            initialIsSelected = false,
            categoryChipUiList = emptyList()
          )
        ),
        departmentsTitle = "Departamentos"
      ),
      onDepartmentListener = {}
    )
  }
}
