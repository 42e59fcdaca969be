/*
 * Draws the filled Favorite material icon, labeled with its vector name; with no tint given, it
 * takes the surrounding content color.
 */
package mx.garsanex.compose.tooltip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun GenericToolTipBoxIcon1() {
  Icon(
    imageVector = Icons.Filled.Favorite,
    contentDescription = Icons.Filled.Favorite.name
  )
}
