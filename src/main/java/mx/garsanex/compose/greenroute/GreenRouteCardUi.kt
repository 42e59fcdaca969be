/*
 * Holds a green-route card's texts and colour strings plus a selection flag that Compose observes.
 */
package mx.garsanex.compose.greenroute

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class GreenRouteCardUi(
    val title: String,
    val description: String,
    val textColor: String,
    val backgroundColor: String,
    val initialIsSelected: Boolean,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean by mutableStateOf(initialIsSelected)
}
