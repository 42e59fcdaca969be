/*
 * Draws the same Favorite icon as GenericToolTipBoxIcon1, labeled with its vector name and tinted
 * by the surrounding content color.
 */
package mx.garsanex.compose.tooltip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun GenericToolTipBoxIcon2() {
  Icon(
    imageVector = Icons.Filled.Favorite,
    contentDescription = Icons.Filled.Favorite.name
  )
}
