/*
 * Shows delivery days as a horizontally scrolling row of cards that keeps a single selection. A
 * click clears every item's isSelected flag, marks the clicked item, stores its index and then
 * reports the item and its position to the caller. The selection state that cards read is the
 * observable flag inside each DeliveryDayUi, so selecting a card changes the items passed in.
 */
package mx.garsanex.compose.deliveryday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space2
import mx.garsanex.core.extensions.default_

/**
 * The click steps must run in this order: clearing all flags before setting the clicked one leaves
 * exactly one item selected. For example, clicking the third card leaves only index 2 selected and
 * calls onDeliveryDayListener with that item and 2.
 */
@Composable
fun DeliveryDayCardList(
    deliveryDayUiList: List<DeliveryDayUi>,
    onDeliveryDayListener: (deliveryDay: DeliveryDayUi, position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Index of the card clicked last. rememberSaveable keeps it across recreation,
    // but the selection flags live in the items.
    var previousDeliveryDaySelectedIndex: Int by rememberSaveable { mutableStateOf(Int.default_()) }

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space2),
    ) {
        // The index from itemsIndexed is both the saved index and the position given to the
        // listener.
        itemsIndexed(deliveryDayUiList) { index, deliveryDayUi ->
            DeliveryDayCard(
                deliveryDayUi = deliveryDayUi,
                onSelectedListener = { deliveryDaySelected ->
                    deliveryDayUiList.forEach { it.isSelected = false }
                    deliveryDaySelected.isSelected = true
                    previousDeliveryDaySelectedIndex = index
                    onDeliveryDayListener(deliveryDaySelected, index)
                }
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun DeliveryDayCardListPreview() {
    JustoTheme {
        // Renders four identical, unselected sample days with a listener that does nothing.
        DeliveryDayCardList(
            deliveryDayUiList = givenDeliveryDayUiList(),
            onDeliveryDayListener = { _, _ -> },
        )
    }
}
