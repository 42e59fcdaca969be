/*
 * Maps header domain data to the Compose HeaderUi: subtitle becomes deliveryAt, hex color strings
 * go through fromHex, and the cart count comes from the caller rather than the header.
 */
package mx.garsanex.android.home.adapter.userBar.data

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.header.HeaderUi
import mx.garsanex.storage.home.domain.model.header.HeaderData

fun HeaderData.toHeaderUi(cartQuantity: Int) = HeaderUi(

    userImage = img,
    isLoyalty = isLoyalty,
    deliveryAt = subtitle,
    deliveryAtColor = Color.fromHex(subtitleColor),
    actionButtonText = textButton,
    title = title,
    titleColor = Color.fromHex(titleColor),
    searchText = searchPlaceholder,
    cartQuantity = cartQuantity
)
