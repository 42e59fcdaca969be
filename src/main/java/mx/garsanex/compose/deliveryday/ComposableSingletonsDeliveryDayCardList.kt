/*
 * Holds a composable lambda that renders DeliveryDayCardList with givenDeliveryDayUiList data and
 * toasts each clicked item's index and value.
 */
package mx.garsanex.compose.deliveryday

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

internal val lambda1: @Composable () -> Unit = {
    val context = LocalContext.current
    DeliveryDayCardList(
        givenDeliveryDayUiList(),
        { deliveryDayUi, index ->
            context.toast(
                "$index - $deliveryDayUi"
            )
        }
    )
}
