/*
 * Draws one tappable checkout option as a rounded, bordered card whose border, background, radio
 * tint and texts all take their colors from the given CheckoutSelectableOptionUi. The left part
 * shows either a remote icon or a radio button, next to the title and an optional subtitle. The
 * right part shows a second icon beside a small column that can hold struck-through text above the
 * current additional text. Selection is not stored here: a tap only hands the whole option to the
 * listener, so the card changes only when the caller passes a new option with updated isSelected
 * and colors.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.em
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi.CheckoutSelectableOptionUi
import mx.garsanex.compose.space1
import mx.garsanex.compose.space2
import mx.garsanex.compose.space24
import mx.garsanex.compose.space28
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

/**
 * The height is relative to the font size, so titleSmall titles that wrap keep lines at 1.2 times
 * the text size.
 */
private val TitleLineHeight = 1.2.em

/**
 * This composable is stateless. The clip comes before border and background so that the fill and
 * the click ripple stay inside the same 8-unit rounded corners the border draws.
 */
@Composable
internal fun CheckoutSelectableOption(
    checkoutSelectableOptionUi: CheckoutSelectableOptionUi,
    onCheckoutSelectableOptionListener: (CheckoutSelectableOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(space8))
            .border(
                width = space1,
                color = checkoutSelectableOptionUi.strokeColor,
                shape = RoundedCornerShape(space8),
            )
            .background(checkoutSelectableOptionUi.backgroundColor)
            .padding(vertical = space4)
            .clickable {
                // The whole option is passed back, not an index, so the caller can tell which card
                // was tapped.
                onCheckoutSelectableOptionListener(checkoutSelectableOptionUi)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the right part be measured at its natural width first, and the left part
        // fills whatever width is left, so a long title wraps instead of pushing the right part
        // out.
        ContentDataLeft(
            selected = checkoutSelectableOptionUi.isSelected,
            strokeColor = checkoutSelectableOptionUi.strokeColor,
            title = checkoutSelectableOptionUi.title,
            subtitle = checkoutSelectableOptionUi.subtitle,
            leftIconUrl = checkoutSelectableOptionUi.leftIconUrl,
            onClick = { onCheckoutSelectableOptionListener(checkoutSelectableOptionUi) },
            modifier = Modifier.weight(1f),
        )
        ContentDataRight(
            rightIconUrl = checkoutSelectableOptionUi.rightIconUrl,
            additionalInfo = checkoutSelectableOptionUi.additionalInfo,
            strikethroughAdditionalInfo = checkoutSelectableOptionUi.strikethroughAdditionalInfo,
        )
    }
}

@Composable
private fun ContentDataLeft(
    selected: Boolean,
    strokeColor: Color,
    title: CheckoutOptionContentUi,
    subtitle: CheckoutOptionContentUi?,
    leftIconUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty URL selects the radio button. A non-empty URL shows only a 28-unit image, so an
        // option with a left icon shows its selection only through its stroke and background
        // colors.
        if (leftIconUrl.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(space8),
                verticalAlignment = Alignment.Top,
            ) {
                AsyncImage(
                    model = leftIconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(space28),
                    contentScale = ContentScale.FillWidth,
                )
            }
        } else {
            // Tinting the checked state with strokeColor makes the radio match the card's border
            // color.
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = strokeColor
                )
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title.text,
                color = title.textColor,
                style = MaterialTheme.typography.titleSmall.copy(lineHeight = TitleLineHeight),
            )
            // A null subtitle and a subtitle with empty text are treated alike, and neither adds
            // the spacer below the title.
            if (subtitle != null && subtitle.text.isNotEmpty()) {
                SubtitleContent(subtitle = subtitle)
            }
        }
    }
}

@Composable
private fun SubtitleContent(
    subtitle: CheckoutOptionContentUi,
) {
    // The divider is transparent, so it serves only as vertical space: its own thickness plus 2
    // units of padding above and 2 below.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = space2),
        color = Color.Transparent,
    )
    Text(
        text = subtitle.text,
        color = subtitle.textColor,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * The one modifier parameter is applied to the image, the column and both texts. With the default
 * Modifier, each of them gets only the sizes and paddings set here.
 */
@Composable
private fun ContentDataRight(
    rightIconUrl: String,
    additionalInfo: CheckoutOptionContentUi,
    modifier: Modifier = Modifier,
    strikethroughAdditionalInfo: CheckoutOptionContentUi? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The image always takes 24 by 24 units, even when rightIconUrl is empty, so the text
        // column starts at the same offset in every card.
        AsyncImage(
            model = rightIconUrl,
            contentDescription = null,
            modifier = modifier.size(space24),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = modifier.padding(horizontal = space8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the struck-through text is present and not empty, it is stacked above the
            // current additional text with a smaller bodyMedium style.
            if (strikethroughAdditionalInfo != null && strikethroughAdditionalInfo.text.isNotEmpty()) {
                Text(
                    text = strikethroughAdditionalInfo.text,
                    modifier = modifier.padding(vertical = space2),
                    color = strikethroughAdditionalInfo.textColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
            // additionalInfo cannot be null, so only an empty text hides it.
            if (additionalInfo.text.isNotEmpty()) {
                Text(
                    text = additionalInfo.text,
                    modifier = modifier.padding(vertical = space2),
                    color = additionalInfo.textColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

/**
 * One preview is rendered for each value the parameter provider yields, on a white background.
 */
@WhiteBackgroundPreview
@Composable
fun CheckoutSelectableOptionPreview(
    @PreviewParameter(CheckoutSelectableOptionPreviewParameterProvider::class)
    checkoutSelectableOptionUi: CheckoutSelectableOptionUi,
) {
    JustoTheme {
        val context = LocalContext.current
        // The toast shows the title of the tapped option, which confirms that the listener
        // receives the option it was given.
        val onClick: (CheckoutSelectableOptionUi) -> Unit = { option: CheckoutSelectableOptionUi ->
            context.toast(message = "Option clicked: ${option.title.text}")
        }
        CheckoutSelectableOption(
            checkoutSelectableOptionUi = checkoutSelectableOptionUi,
            onCheckoutSelectableOptionListener = onClick,
        )
    }
}
