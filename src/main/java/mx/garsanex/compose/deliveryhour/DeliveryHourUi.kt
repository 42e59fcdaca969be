/*
 * Holds the display data for one delivery time slot, plus a Compose-observable selection flag that
 * starts from initialIsSelected.
 */
package mx.garsanex.compose.deliveryhour

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class DeliveryHourUi(
    val time: String,
    val deliveryDate: String,
    val price: String,
    val enabled: Boolean,
    val labelText: String,
    val labelTextColor: String,
    val labelBackgroundColor: String,
    val textColor: String,
    val backgroundColor: String,
    val initialIsSelected: Boolean,
    val isLoyaltyClub: Boolean
) {
    /**
     * Because this is snapshot state, writing it recomposes whatever reads it, and being internal
     * means only this module can toggle it.
     */
    internal var isSelected by mutableStateOf(initialIsSelected)
}
