/*
 * Holds one filter row for the filters UI, with a Compose-observable selection flag seeded from
 * the constructor.
 */
package mx.garsanex.search.search.searchResult.ui.filters.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import mx.garsanex.core.extensions.default

data class FilterItemUi(
    val icon: String? = null,
    val id: String? = null,
    val name: String,
    val quantity: String,
    val initialIsSelected: Boolean = Boolean.default()
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and copy starts
     * again from initialIsSelected.
     */
    internal var isSelected by mutableStateOf(initialIsSelected)
}
