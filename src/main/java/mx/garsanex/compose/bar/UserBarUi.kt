/*
 * Immutable data holder for one user bar's texts, icon, url and three colors.
 */
package mx.garsanex.compose.bar

import androidx.compose.ui.graphics.Color

data class UserBarUi(
  val title: String,
  val titleColor: Color,
  val icon: String,
  val url: String,
  val iconBackgroundColor: Color,
  val subTitle: String,
  val subTitleColor: Color,
)
