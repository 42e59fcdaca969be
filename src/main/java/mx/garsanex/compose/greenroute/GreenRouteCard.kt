/*
 * Renders a selectable green-route option as a bordered card holding one row: a toggle switch, a
 * gray route icon, the title and a details link. Data comes in through GreenRouteCardUi, whose
 * title and isSelected fields drive what is drawn. The switch flips that object's isSelected flag
 * and then forwards the new checked value to onGreenRouteCheckedChange. The details link hands the
 * whole GreenRouteCardUi to onGreenRouteDetailsListener. The preview uses the
 * givenGreenRouteCardUi test builder and shows each callback's argument in a toast.
 */
package mx.garsanex.compose.greenroute

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.SailecFontFamily
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * Preview drawn on a white background, with both callbacks wired to toasts so their arguments can
 * be seen when the preview runs.
 */
@WhiteBackgroundPreview
@Composable
@Suppress("ktlint:standard:function-naming")
fun GreenRouteCardPreview() {
    JustoTheme {
        // The context is read inside JustoTheme's content so the callback lambdas below can
        // capture it for toast.
        val context = LocalContext.current
        GreenRouteCard(
            greenRouteCardUi = givenGreenRouteCardUi(),
            onGreenRouteCheckedChange = {
                context.toast("Route changed: $it")
            },
            onGreenRouteDetailsListener = {
                context.toast("Clicked: $it")
            },
        )
    }
}

/**
 * The caller's modifier comes first and fillMaxWidth is appended, so the card fills whatever width
 * the caller's constraints leave. The only state this composable changes is
 * greenRouteCardUi.isSelected.
 */
@Composable
fun GreenRouteCard(
    greenRouteCardUi: GreenRouteCardUi,
    onGreenRouteCheckedChange: (Boolean) -> Unit,
    onGreenRouteDetailsListener: (GreenRouteCardUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container color and the row background are both neutral00, so the row's horizontal
    // padding never shows a second color inside the border.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(space8),
        colors =
            CardDefaults.cardColors(
                containerColor = neutral00,
            ),
        border =
            BorderStroke(
                width = space1,
                color = neutral80,
            ),
    ) {
        // Vertical padding is zero, so the row is exactly as tall as its tallest child, centered
        // vertically.
        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = space8,
                        vertical = 0.dp,
                    ).background(neutral00),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checked state is read from isSelected. The handler toggles the stored flag
            // instead of assigning the value it receives, then passes the Switch's requested value
            // to the callback, so the two match only while checked mirrors isSelected.
            Switch(
                modifier = Modifier,
                checked = greenRouteCardUi.isSelected,
                onCheckedChange = {
                    greenRouteCardUi.isSelected = greenRouteCardUi.isSelected.not()
                    onGreenRouteCheckedChange(it)
                },
            )
            // The null contentDescription keeps this icon out of accessibility services. The
            // space16 padding on both sides separates it from the switch and the title.
            Image(
                modifier =
                    Modifier.padding(
                        horizontal = space16,
                        vertical = 0.dp,
                    ),
                painter = painterResource(R.drawable.ic_green_route_gray),
                contentDescription = null,
            )
            // weight(1f) gives the title all width left after the other children, which pushes the
            // details link to the end edge. The space4 end padding keeps a long title off the
            // link.
            Text(
                modifier =
                    Modifier
                        .weight(
                            1f,
                        ).padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = space4,
                            bottom = 0.dp,
                        ),
                color = neutral140,
                text = greenRouteCardUi.title,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
            )
            // The onClick character offset is ignored, so a tap anywhere on the link text fires
            // the listener with the full ui object.
            ClickableText(
                text =
                    AnnotatedString(
                        text = stringResource(id = R.string.details_green_route),
                        spanStyle =
                            SpanStyle(
                                color = justo100,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SailecFontFamily,
                            ),
                    ),
                onClick = {
                    onGreenRouteDetailsListener(greenRouteCardUi)
                },
            )
        }
    }
}
