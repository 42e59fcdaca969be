/*
 * Renders a checkout step where the user picks a delivery day, then an hour within that day, and
 * presses a progress button to continue. Three pieces of saveable state drive it: the selected day
 * index, the shipping method of the chosen day and the delivery date of the chosen hour. A day tap
 * clears the hour selected on the previous day, swaps the hour list to the new day, drops the
 * stored date and scrolls the hour list, while an hour tap only records its date. The button sends
 * the method and date to the caller once both are non-empty and nothing is loading.
 */
package mx.garsanex.compose.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.deliveryday.DeliveryDayCardList
import mx.garsanex.compose.deliveryday.DeliveryDayUi
import mx.garsanex.compose.deliveryhour.DeliveryHourCardList
import mx.garsanex.compose.deliveryhour.DeliveryHourUi
import mx.garsanex.compose.progressbutton.ProgressButton
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault

/**
 * The caller owns the loading flag and the continue callback; selection state lives here, and the
 * shared lazyListState lets the private helpers below scroll the hour list.
 */
@Composable
fun CheckoutShippingMethodContainer(
    checkoutShippingMethodUi: CheckoutShippingMethodUi,
    isLoading: Boolean,
    onContinueButtonListener: (
        shippingMethod: String,
        shippingAddress: String
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    val lazyListState: LazyListState = rememberLazyListState()
    // rememberSaveable keeps this index into deliveryDayUiList across recomposition and
    // configuration change.
    var deliveryDaySelectedPosition: Int by rememberSaveable {
        mutableStateOf(value = Int.default())
    }
    // The initial value is computed only on first composition; with no keys, a new
    // deliveryDayUiList does not recompute it.
    var shippingMethod: String by rememberSaveable {
        mutableStateOf(value = checkoutShippingMethodUi.deliveryDayUiList.getDefaultShippingMethod())
    }
    var deliveryDate: String by rememberSaveable {
        mutableStateOf(value = String.empty())
    }
    Column(
        modifier = modifier.padding(
            horizontal = space16,
            vertical = space4
        )
    ) {
        DeliveryDayCardList(
            deliveryDayUiList = checkoutShippingMethodUi.deliveryDayUiList,
            onDeliveryDayListener = { deliveryDayUi, index ->
                resetDeliveryHourSelected(
                    deliveryDayUiList = checkoutShippingMethodUi.deliveryDayUiList,
                    deliveryDayIndex = deliveryDaySelectedPosition
                )
                deliveryDaySelectedPosition = index
                shippingMethod = deliveryDayUi.shippingMethod
                deliveryDate = String.empty()
                scrollToDeliveryHourIndex(
                    deliveryDayIndex = deliveryDaySelectedPosition,
                    deliveryHourUiList = getDeliveryHoursUiList(
                        deliveryDayUiList = checkoutShippingMethodUi.deliveryDayUiList,
                        deliveryDayIndex = deliveryDaySelectedPosition
                    ),
                    coroutineScope = scope,
                    lazyListState = lazyListState
                )
            }
        )
        DeliveryHourCardList(
            state = lazyListState,
            deliveryHourUiList = getDeliveryHoursUiList(
                deliveryDayUiList = checkoutShippingMethodUi.deliveryDayUiList,
                deliveryDayIndex = deliveryDaySelectedPosition
            ),
            onDeliveryHourListener = { deliveryHourUi, _ ->
                deliveryDate = deliveryHourUi.deliveryDate
            },
            modifier = Modifier
                .padding(vertical = space12)
                .weight(weight = 1f)
        )
        ProgressButton(
            progressButtonUi = checkoutShippingMethodUi.progressButtonUi,
            isLoading = isLoading,
            isEnabled = shouldEnableContinueButton(
                shippingMethod = shippingMethod,
                deliveryDate = deliveryDate,
                isLoading = isLoading
            ),
            onClickAction = {
                onContinueButtonListener(shippingMethod, deliveryDate)

            }
        )
        // This runs when the day list is first shown or changes. Because the day index is fixed at 0,
        // it always scrolls to the first enabled hour of the currently selected day's list,
        // whichever day is selected.
        LaunchedEffect(key1 = checkoutShippingMethodUi.deliveryDayUiList) {
            scrollToDeliveryHourIndex(
                deliveryDayIndex = 0,
                deliveryHourUiList = getDeliveryHoursUiList(
                    deliveryDayUiList = checkoutShippingMethodUi.deliveryDayUiList,
                    deliveryDayIndex = deliveryDaySelectedPosition
                ),
                coroutineScope = scope,
                lazyListState = lazyListState
            )
        }
    }
}

/**
 * Sets isSelected to false on the first selected hour of the given day, changing the shared
 * DeliveryHourUi object in place; an index past the end gives an empty list, so nothing changes.
 */
private fun resetDeliveryHourSelected(
    deliveryDayUiList: List<DeliveryDayUi>,
    deliveryDayIndex: Int
) = getDeliveryHoursUiList(
    deliveryDayUiList = deliveryDayUiList,
    deliveryDayIndex = deliveryDayIndex
)
    .firstOrNull { deliveryHourUi ->
        deliveryHourUi.isSelected
    }?.run {
        isSelected = false
    }

private fun getDeliveryHoursUiList(
    deliveryDayUiList: List<DeliveryDayUi>,
    deliveryDayIndex: Int
): List<DeliveryHourUi> {
    // With three days lastIndex is 2, so index 2 returns that day's hours and index 3 returns an
    // empty list.
    return if (deliveryDayIndex <= deliveryDayUiList.lastIndex) {
        deliveryDayUiList[deliveryDayIndex].deliveryHourUiList
    } else {
        emptyList()
    }
}

/**
 * The scroll is launched in the given scope and this returns the Job at once, so the animation
 * runs after the caller's state updates.
 */
private fun scrollToDeliveryHourIndex(
    deliveryDayIndex: Int,
    deliveryHourUiList: List<DeliveryHourUi>,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState
) = coroutineScope.launch {
    lazyListState.animateScrollToItem(
        index = getHourIndexToScroll(
            deliveryDayIndex = deliveryDayIndex,
            deliveryHourUiList = deliveryHourUiList
        )
    )
}

// Only the first delivery day scrolls to its first enabled hour; other days start at the top.
private fun getHourIndexToScroll(
    deliveryDayIndex: Int,
    deliveryHourUiList: List<DeliveryHourUi>
): Int {
    return when (deliveryDayIndex) {
        0 -> {
            // Hours [disabled, disabled, enabled] give indexOfFirst 2, which is kept; with no
            // enabled hour indexOfFirst gives -1, takeIf turns it into null and orDefault()
            // supplies the fallback index.
            deliveryHourUiList.indexOfFirst { deliveryHourUi ->
                deliveryHourUi.enabled
            }.takeIf {
                index -> index >= 0
            }.orDefault()
        }

        else -> {
            0
        }
    }
}

/**
 * Even with both strings set, the button stays disabled while isLoading is true, and an empty
 * method or date disables it on its own.
 */
private fun shouldEnableContinueButton(
    shippingMethod: String,
    deliveryDate: String,
    isLoading: Boolean
): Boolean {
    return shippingMethod.isNotEmpty() &&
        deliveryDate.isNotEmpty() &&
        !isLoading
}

/**
 * Previews the container with the default day selection and loading off, so the button shows its
 * idle state.
 */
@WhiteBackgroundPreview
@Composable
fun CheckoutShippingMethodContainerPreview() {
    JustoTheme {
        CheckoutShippingMethodContainer(
            checkoutShippingMethodUi = CHECKOUT_SHIPPING_METHOD_UI.copy(
                deliveryDayUiList = DELIVERY_DAY_UI_LIST_WITH_DEFAULT_SELECTION
            ),
            isLoading = false,
            onContinueButtonListener = { _, _ -> }
        )
    }
}

/**
 * Uses the same data with isLoading true, so ProgressButton gets the loading flag and
 * shouldEnableContinueButton returns false.
 */
@WhiteBackgroundPreview
@Composable
fun CheckoutShippingMethodContainerLoadingPreview() {
    JustoTheme {
        CheckoutShippingMethodContainer(
            checkoutShippingMethodUi = CHECKOUT_SHIPPING_METHOD_UI.copy(
                deliveryDayUiList = DELIVERY_DAY_UI_LIST_WITH_DEFAULT_SELECTION
            ),
            isLoading = true,
            onContinueButtonListener = { _, _ -> }
        )
    }
}
