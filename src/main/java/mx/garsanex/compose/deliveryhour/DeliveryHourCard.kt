/*
 * Draws one selectable delivery time slot as a fixed-height row: a radio button with the time on
 * the left, and the price with an optional label and loyalty badge on the right. DeliveryHourCard
 * lays out DateRow and PriceColumn side by side and passes both the same DeliveryHourUi. Taps on
 * the whole row and taps on the radio button both go to onSelectListener, and only when the slot
 * is enabled. The card keeps no selection state of its own. The caller must supply a new
 * DeliveryHourUi with isSelected changed for the radio button to move.
 */
package mx.garsanex.compose.deliveryhour

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.deliveryHourCardHeight
import mx.garsanex.compose.htmltext.HtmlText
import mx.garsanex.compose.space12
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.parseColor
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
fun DeliveryHourCard(
    deliveryHourUi: DeliveryHourUi,
    onSelectListener: (DeliveryHourUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row takes the full width and the fixed deliveryHourCardHeight, minus space8 of vertical
    // padding. The children use fillMaxHeight to fill what is left.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(deliveryHourCardHeight)
            .padding(
                horizontal = 0.dp,
                vertical = space8
            ).clickable {
                // clickable stays active for disabled slots, so this check is what stops a
                // disabled slot from reaching the listener.
                if(deliveryHourUi.enabled) onSelectListener(deliveryHourUi)
            },
        Arrangement.Start,
        Alignment.Top
    ) {
        // DateRow's lambda takes no argument, so this wrapper repeats the enabled check and passes
        // the whole DeliveryHourUi. Radio taps and row taps therefore act the same.
        DateRow(
            deliveryHourUi = deliveryHourUi,
            isSelected = deliveryHourUi.isSelected,
            onSelectListener = {
                if (deliveryHourUi.enabled) {
                    onSelectListener(deliveryHourUi)
                }
            },
            modifier = Modifier,
        )
        PriceColumn(
            deliveryHourUi = deliveryHourUi,
            modifier = Modifier,
        )
    }
}

@Composable
fun DateRow(
    deliveryHourUi: DeliveryHourUi,
    isSelected: Boolean,
    onSelectListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxHeight(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The radio button is drawn from the isSelected flag and greyed out when the slot is
        // disabled. Tapping it changes nothing until the caller recomposes with new data.
        RadioButton(
            selected = isSelected,
            onClick = onSelectListener,
            enabled = deliveryHourUi.enabled
        )
        Text(
            text = deliveryHourUi.time,
            color = Color(deliveryHourUi.textColor.parseColor()),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun PriceColumn(
    deliveryHourUi: DeliveryHourUi,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(
                start = space4,
                top = 0.dp,
                end = space12,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty labelText, HtmlText is skipped and no blank space is left above the price.
        if (deliveryHourUi.labelText.isNotEmpty()) {
            HtmlText(
                deliveryHourUi.labelText,
                Modifier.fillMaxWidth(),
                deliveryHourUi.labelTextColor,
                Gravity.END,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the price the inner row's width that the badge leaves free. With
            // TextAlign.End, the price sits against the badge, or against the end padding when
            // there is no badge.
            Text(
                text = deliveryHourUi.price,
                modifier = Modifier
                    .weight(1f),
                color = Color(deliveryHourUi.textColor.parseColor()),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.End
            )
            // The badge appears only for loyalty-club slots. Its contentDescription is null, so
            // accessibility services treat it as decoration.
            if (deliveryHourUi.isLoyaltyClub) {
                Image(
                    painter = painterResource(id = R.drawable.ic_loyalty_club_gold_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = space4, vertical = 0.dp)
                )
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun DeliveryHourCardSelectedPreview(
    @PreviewParameter(DeliveryDayUiPreviewParameterProvider::class) deliveryHourUi: DeliveryHourUi,
) {
    // The context is read here, outside the theme, so the callback can show a toast of the
    // DeliveryHourUi. The provider supplies one preview per parameter value.
    val context = LocalContext.current
    JustoTheme() {
        DeliveryHourCard(
            deliveryHourUi,
            onSelectListener = {
                context.toast(deliveryHourUi.toString())
            }
        )
    }
}
