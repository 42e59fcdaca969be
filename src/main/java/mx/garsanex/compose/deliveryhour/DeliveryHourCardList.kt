/*
 * Renders delivery hours as a vertical list with a divider under each card, where tapping a card
 * makes it the selected slot. Selection lives on the DeliveryHourUi objects themselves. The card's
 * select callback clears the flag on every item, sets it on the tapped one, stores the index in
 * saveable state and then reports the item and its index to the caller. The preview builds ten
 * identical samples and shows each pick as a toast.
 */
package mx.garsanex.compose.deliveryhour

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral60
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.extension.toast

/**
 * The caller owns both the scroll state and the list. The isSelected flags are changed in place on
 * the passed instances, so the caller sees the new selection on the same objects it supplied.
 */
@Composable
fun DeliveryHourCardList(
    state: LazyListState,
    deliveryHourUiList: List<DeliveryHourUi>,
    onDeliveryHourListener: (DeliveryHourUi, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Index of the last selected item
    var previousDeliveryHourSelectedIndex by rememberSaveable { mutableStateOf(Int.default_()) }

    // The background is chained after the caller's modifier, so it is drawn inside whatever size
    // or padding the caller already applied.
    LazyColumn(
        state = state,
        modifier = modifier.background(color = neutral00)
    ) {
        // The previous item is cleared before the new one is set, so picking the same slot again
        // leaves it selected. Every item's flag is cleared, so an item selected elsewhere is cleared
        // as well.
        itemsIndexed(deliveryHourUiList) { index, deliveryHourUi ->
            DeliveryHourCard(
                deliveryHourUi = deliveryHourUi,
                onSelectListener = { deliveryHourSelected ->
                    deliveryHourUiList.forEach { it.isSelected = false }
                    deliveryHourSelected.isSelected = true
                    previousDeliveryHourSelectedIndex = index
                    onDeliveryHourListener(deliveryHourSelected, index)
                }
            )

            // A divider follows every card, the last one included.
            Divider(
                color = neutral60
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun DeliveryHourCardListPreview() {
    JustoTheme {
        val context = LocalContext.current
        val state = rememberLazyListState()
        // All ten samples start unselected and outside the loyalty club, so after the first tap
        // exactly one item is selected.
        val list = givenDeliveryHourUiList()
        DeliveryHourCardList(
            state = state,
            deliveryHourUiList = list,
            onDeliveryHourListener = { deliveryHourUi, index ->
                context.toast(message = "$index - $deliveryHourUi")
            }
        )
    }
}
