/*
 * Draws one delivery-day card that shows a day title and a date, styled by the item's isSelected
 * flag. DeliveryDayCard reads day, date and isSelected from DeliveryDayUi and gets its background,
 * border and text colors from three private helpers. A click only passes the same DeliveryDayUi to
 * the caller's listener. The card keeps no state of its own, so a new selection shows only after
 * the caller supplies an updated item. The preview feeds it values from a provider inside
 * JustoTheme.
 */
package mx.garsanex.compose.deliveryday

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.deliveryDayCardHeight
import mx.garsanex.compose.deliveryDayCardWidth
import mx.garsanex.compose.deliveryHourCardSelected
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

@Composable
fun DeliveryDayCard(
    deliveryDayUi: DeliveryDayUi,
    onSelectedListener: (DeliveryDayUi) -> Unit
) {

    // Padding comes after the fixed width and height, so it insets the drawn card inside that
    // slot, leaving space4 gaps at the sides and space12 above and below.
    Card(
        onClick = { onSelectedListener(deliveryDayUi) },
        modifier = Modifier
            .width(deliveryDayCardWidth)
            .height(deliveryDayCardHeight)
            .padding(horizontal = space4, vertical = space12),
        shape = RoundedCornerShape(space8),
        colors = CardDefaults.cardColors(
            containerColor = getBackgroundColor(deliveryDayUi)
        ),
        border = BorderStroke(
            width = space1,
            color = getDeliveryDayStrokeColor(deliveryDayUi)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = space4
        )
    ) {

        val deliveryDay = deliveryDayUi.day
        val titleMedium = MaterialTheme.typography.titleMedium

        val date = deliveryDayUi.date
        val bodyMedium = MaterialTheme.typography.bodyMedium

        // The column fills the card so that the centered arrangement and alignment place the two
        // texts in the middle of the card.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and the date both take their color from the same helper, so they change
            // color together when the selection changes.
            Text(
                text = deliveryDay,
                color = getDeliveryDayTextColor(deliveryDayUi),
                textAlign = TextAlign.Center,
                style = titleMedium
            )

            Text(
                text = date,
                color = getDeliveryDayTextColor(deliveryDayUi),
                textAlign = TextAlign.Center,
                style = bodyMedium
            )
        }
    }
}

/**
 * The fill color depends on isSelected alone; no other DeliveryDayUi field affects it.
 */
private fun getBackgroundColor(
    deliveryDayUi: DeliveryDayUi
): Color {
    return if (deliveryDayUi.isSelected) {
        deliveryHourCardSelected
    } else {
        neutral00
    }
}

/**
 * Border and text both use justo120 when the card is selected, so the outline matches the text;
 * when it is not selected they differ, neutral80 against neutral160.
 */
private fun getDeliveryDayStrokeColor(
    deliveryDayUi: DeliveryDayUi
): Color {
    return if (deliveryDayUi.isSelected) {
        justo120
    } else {
        neutral80
    }
}

private fun getDeliveryDayTextColor(
    deliveryDayUi: DeliveryDayUi
): Color {
    return if (deliveryDayUi.isSelected) {
        justo120
    } else {
        neutral160
    }
}

/**
 * Compose tooling renders this preview once for each DeliveryDayUi the provider yields, drawn
 * inside JustoTheme.
 */
@WhiteBackgroundPreview
@Composable
fun DeliveryDayCardSelectedPreview(
    @PreviewParameter(provider = DeliveryDayUiPreviewParameterProvider::class)
        deliveryDayUi: DeliveryDayUi
) {

    JustoTheme {
        // The context is read here, outside the click lambda, because LocalContext can only be
        // read during composition.
        val context = LocalContext.current
        DeliveryDayCard(
            deliveryDayUi
        ) { context.toast(deliveryDayUi.toString()) }
    }
}
