package mx.garsanex.search.categories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.SubcomposeAsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.justo40
import mx.garsanex.compose.space104
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

/**
 * Opacity of the justo40 circle behind each department image: 0.2 gives a faint tint.
 */
private const val Alpha = 0.2F

/**
 * Number of columns to display the department grid.
 */
const val DepartmentsColumns = 3

/**
 * The departments data display.
 *
 * @param departmentsUi The ui model containing all the departments.
 * @param onDepartmentListener The events listener on when the user clicks on a department.
 * @param modifier The node modifier.
 */
@Composable
fun DepartmentsList(
    departmentsUi: DepartmentsUi,
    onDepartmentListener: (DepartmentUi, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(DepartmentsColumns),
        contentPadding = PaddingValues(space16),
        horizontalArrangement = Arrangement.spacedBy(space16),
        verticalArrangement = Arrangement.spacedBy(space16),
        modifier = modifier
    ) {
        // Kept as a scope extension so other lazy grids can embed the same department cells.
        departmentsList(departmentsUi, onDepartmentListener)
    }
}

/**
 * The departments grid view display.
 *
 *  @param departmentsUi The ui data containing the departments to display.
 *  @param onDepartmentListener The event listener on when the user clicks on an item.
 */
fun LazyGridScope.departmentsList(
    departmentsUi: DepartmentsUi,
    onDepartmentListener: (DepartmentUi, Int) -> Unit
) {
    val departmentUiList = departmentsUi.departmentUiList

    // Items get no key, so they are tracked by position; reordering the list moves item state with
    // the slot, not the department. An empty list adds no cells.
    itemsIndexed(departmentUiList) { index, department ->
        DepartmentCard(department) {
            // The index is the position within departmentUiList, not within the grid, even if the
            // caller adds other items to the same scope.
            onDepartmentListener(department, index)
        }
    }
}

/**
 * A department card view.
 *
 * @param departmentUi The department data to display.
 * @param onDepartmentListener The event listener on when the user clicks on the card.
 */
@Composable
fun DepartmentCard(
    departmentUi: DepartmentUi,
    onDepartmentListener: () -> Unit
) {

    // The whole column is clickable, so both the image and the name open the department.
    Column(
        modifier = Modifier.clickable(onClick = onDepartmentListener),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tinted circle sits behind the image, so it shows while the spinner loads and
        // wherever the image leaves gaps.
        SubcomposeAsyncImage(
            model = departmentUi.imageUrl,
            contentDescription = departmentUi.name,
            modifier = Modifier
                .size(space104)
                .background(
                    justo40.copy(Alpha),
                    CircleShape
                ),
            loading = { CircularProgressIndicator() }
        )
        Text(
            text = departmentUi.name,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = space8)
        )
    }
}

/**
 * The departments list view preview.
 */
@Preview
@Composable
private fun DepartmentsListPreview() {
    JustoTheme {
        Surface {
            DepartmentCard(
                DepartmentUi(
                    "like",
                    "Department name",
                    "asd",
                    false,
                    emptyList()
                )
            ) {
                // Do nothing.
            }
        }
    }
}
