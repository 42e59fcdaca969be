/*
 * Holds a loaded header's image, loyalty flag, texts, cart count, and the delivery and title
 * Compose colours.
 */
package mx.garsanex.compose.header

import androidx.compose.ui.graphics.Color

data class HeaderUi(
    val userImage: String,
    val isLoyalty: Boolean,
    val deliveryAt: String,
    val deliveryAtColor: Color,
    val actionButtonText: String,
    val title: String,
    val titleColor: Color,
    val searchText: String,
    val cartQuantity: Int,
)
