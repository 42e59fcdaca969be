/*
 * Carries one department's display data and an observable selection flag.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class DepartmentUi(
  val id: String,
  val name: String,
  val imageUrl: String,
  val initialIsSelected: Boolean,
  val categoryChipUiList: List<CategoryChipUi>
) {
  /**
   * Body property, so equals and copy ignore it; copies restart from initialIsSelected.
   */
  internal var isSelected by mutableStateOf(initialIsSelected)
}
