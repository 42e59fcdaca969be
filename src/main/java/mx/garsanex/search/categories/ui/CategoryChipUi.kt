/*
 * Category chip whose selection starts from initialIsSelected and lives in Compose observable
 * state, so every write to isSelected redraws the composables that read it.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class CategoryChipUi (
    val id: String,
    val name: String,
    val initialIsSelected: Boolean,
    val isMainCategory: Boolean = false,
    val type: String? = null,
    val quantity: Int? = null
) {
    internal var isSelected by mutableStateOf(initialIsSelected)
}
