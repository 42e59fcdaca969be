/*
 * Draws a bordered, rounded card that summarises one active order from an ActiveOrderTrackingUi
 * and reports taps back through two optional callbacks. A header row shows the description with an
 * arrow that opens tracking. A second line shows extra detail. A schedule row colours the delivery
 * time and, for orders already on the road, adds an on-time or late badge. A reschedule link
 * appears only when the order allows it. The three preview functions render the card with fixture
 * data inside JustoTheme and show a toast for each callback.
 */
package mx.garsanex.compose.orderTracking

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.badge.Badge
import mx.garsanex.compose.iconText.IconText
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo120
import mx.garsanex.compose.error
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space1
import mx.garsanex.compose.space10
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.core.extensions.Text
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * Both listeners are nullable and are called with a safe call, so passing null leaves the arrow
 * and the reschedule link drawn but makes their taps do nothing. Each listener receives the same
 * activeOrderTrackingUi the card was built from.
 */
@Composable
fun OrderTrackingCard(
    activeOrderTrackingUi: ActiveOrderTrackingUi,
    onOrderTrackingUiListener: ((ActiveOrderTrackingUi) -> Unit)?,
    onRescheduleClickListener: ((ActiveOrderTrackingUi) -> Unit)?
) {
    // Modifier order matters here: padding comes first, so the border and the white background are
    // drawn inside that outer margin. Border and background share RoundedCornerShape(space16), so
    // their corners line up.
    Surface(
        modifier = Modifier
            .padding(
                horizontal = space16,
                vertical = space8
            )
            .border(
                width = space1,
                color = neutral60,
                shape = RoundedCornerShape(space16)
            )
            .background(
                color = neutral00,
                shape = RoundedCornerShape(space16)
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        color = neutral00
    ) {
        // This inner padding keeps the content space16 away from the border drawn on the Surface.
        Column (
            modifier = Modifier.padding(space16)
        ){
            Row(
                modifier = Modifier
                    .padding(bottom = space10)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1F) gives the description all width the arrow does not need, so long text
                // wraps instead of pushing the arrow off the right edge.
                Text(
                    text = activeOrderTrackingUi.description,
                    modifier = Modifier
                        .weight(1F),
                    style = MaterialTheme.typography.bodyMedium
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = null,
                    modifier = Modifier.clickable{
                        // Only the arrow image is clickable; tapping the description or the rest
                        // of the card does not trigger tracking.
                        onOrderTrackingUiListener?.invoke(activeOrderTrackingUi)
                    }
                )
            }
            // Shown unconditionally under the header row, with no extra spacing beyond the header
            // row's bottom padding of space10.
            Text(
                text = activeOrderTrackingUi.secondDescription,
                style = MaterialTheme.typography.labelMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = space8),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The schedule text takes its colour from orderColorStatus, so the UI model
                // decides the status colour and the card applies no colour rule of its own.
                Text(
                    text = activeOrderTrackingUi.deliverySchedule,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = activeOrderTrackingUi.orderColorStatus,
                        fontWeight = FontWeight.Bold,
                        lineHeight = titleLineHeight
                    )
                )
                // The on-time badge appears only once the order has left the warehouse or is next
                // in route. Before that there is no delivery estimate to judge, so onTime is ignored
                // and no badge is drawn.
                if (activeOrderTrackingUi.orderStatus == OrderStatus.ORDER_LEFT_WAREHOUSE ||
                    activeOrderTrackingUi.orderStatus == OrderStatus.ORDER_NEXT_IN_ROUTE
                ) {
                    // The badge is tinted justo120 when onTime is true and error otherwise. The
                    // neutral40 background is applied before the padding, so the fill covers the
                    // padded area around the text and icon.
                    Badge(
                        activeOrderTrackingUi.onTimeTitle,
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = if (activeOrderTrackingUi.onTime) justo120 else error
                        ),
                        modifier = Modifier
                            .background(
                                color = neutral40,
                                RoundedCornerShape(space4)
                            )
                            .padding(horizontal = space4, vertical = space2),
                        activeOrderTrackingUi.onTime.let {
                            // Example: onTime = false selects ic_late, which matches the
                            // error-coloured title.
                            if (it) R.drawable.ic_on_time else R.drawable.ic_late
                        }
                    )
                }
            }
            // When canBeReschedule is false, nothing takes this slot, so the card ends after the
            // schedule row.
            if (activeOrderTrackingUi.canBeReschedule) {
                // Tapping the icon-and-text link forwards the card's model to
                // onRescheduleClickListener. Its colour comes from orderColorReschedule rather
                // than the status colour.
                IconText(
                    text = Text.StringResource(R.string.reschedule_order),
                    textStyle = MaterialTheme.typography.bodyMedium.copy(
                        color = activeOrderTrackingUi.orderColorReschedule,
                    ),
                    onClickListener = { onRescheduleClickListener?.invoke(activeOrderTrackingUi) },
                    modifier = Modifier.padding(vertical = space8),
                    iconRes = R.drawable.ic_reschedule

                )
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun OrderTrackingCardPreviewOnTime() {
    // The context is read here, outside JustoTheme, and captured by both lambdas so they can show
    // toasts when tapped in interactive preview.
    val localContext = LocalContext.current
    val activeOrderTracking = givenActiveOrderTrackingOnTimeUi()
    JustoTheme {
        OrderTrackingCard(
            activeOrderTrackingUi = activeOrderTracking,
            onOrderTrackingUiListener = {
                localContext.toast(it.description)
            },
            onRescheduleClickListener = {
                localContext.toast("OnReschedule click listener")
            }
        )
    }
}

/**
 * Same setup as the on-time preview, fed with late fixture data.
 */
@WhiteBackgroundPreview
@Composable
fun OrderTrackingCardPreviewLate() {
    val localContext = LocalContext.current
    val activeOrderTracking = givenActiveOrderTrackingLateUi()
    JustoTheme {
        OrderTrackingCard(
            activeOrderTrackingUi = activeOrderTracking,
            onOrderTrackingUiListener = {
                localContext.toast(it.description)
            },
            onRescheduleClickListener = {
                localContext.toast("OnReschedule click listener")
            }
        )
    }
}

/**
 * Fixture for a late order that can also be rescheduled, so this preview is the one meant to show
 * the reschedule link.
 */
@WhiteBackgroundPreview
@Composable
fun OrderTrackingCardPreviewLateWithReschedule() {
    val localContext = LocalContext.current
    val activeOrderTracking = givenActiveOrderTrackingLateWithRescheduleUi()
    JustoTheme {
        OrderTrackingCard(
            activeOrderTrackingUi = activeOrderTracking,
            onOrderTrackingUiListener = {
                localContext.toast(it.description)
            },
            onRescheduleClickListener = {
                localContext.toast("OnReschedule click listener")
            }
        )
    }
}
