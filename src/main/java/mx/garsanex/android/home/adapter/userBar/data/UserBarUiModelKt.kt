/*
 * Maps a domain UserBar to the UserBarUi that UserBarViewHolder draws, copying text, icon and url
 * and converting its three hex color strings through fromHex.
 */
package mx.garsanex.android.home.adapter.userBar.data

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.bar.UserBarUi
import mx.garsanex.compose.fromHex
import mx.garsanex.storage.home.userBar.domain.model.UserBar

fun UserBar.toUserBarUi() = UserBarUi(
    title = title,
    titleColor = Color.fromHex(titleColor),
    icon = icon,
    url = url,
    iconBackgroundColor = Color.fromHex(iconBackgroundColor),
    subTitle = subTitle,
    subTitleColor = Color.fromHex(subTitleColor)
)
