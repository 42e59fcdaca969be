/*
 * Holds one department filter chip's display data, plus a Compose-observable selection flag seeded
 * from the constructor.
 */
package mx.garsanex.android.home.ui.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.core.extensions.empty

data class DepartmentFilterUi(
    val title: String,
    val icon: String,
    val background: String,
    val initialIsSelected: Boolean,
    val query: String = String.empty(),
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts again from
     * initialIsSelected.
     */
    internal var isSelected by mutableStateOf(initialIsSelected)
}
