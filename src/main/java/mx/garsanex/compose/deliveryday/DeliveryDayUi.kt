/*
 * Holds the display data for one delivery day, plus a selection flag backed by Compose mutable
 * state, so composables reading isSelected are notified when it changes.
 */
package mx.garsanex.compose.deliveryday

import androidx.compose.runtime.mutableStateOf
import mx.garsanex.compose.deliveryhour.DeliveryHourUi

data class DeliveryDayUi(
    val day: String,
    val date: String,
    val textColor: String,
    val backgroundColor: String,
    val shippingMethod: String,
    val deliveryHourUiList: List<DeliveryHourUi>,
    val initialIsSelected: Boolean,
) {
    /**
     * initialIsSelected only seeds this state. equals, hashCode and copy ignore later changes, and
     * a copy starts again from initialIsSelected.
     */
    private val isSelectedState = mutableStateOf(initialIsSelected)
    internal var isSelected: Boolean
        get() {
            return isSelectedState.value
        }
        set(value) {
            isSelectedState.value = value
        }
}
