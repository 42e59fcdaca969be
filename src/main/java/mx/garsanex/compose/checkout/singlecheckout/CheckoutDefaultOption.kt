/*
 * Renders one checkout option as a clickable row with a left icon, a text column that takes the
 * remaining width, and a right icon. A click hands the whole option object back to the caller. The
 * row passes the option's action, title, subtitle and label into ContentData. ContentData chooses
 * the title renderer by action and adds the label tag and the subtitle only when their text is
 * present. A preview wraps the row in the theme and shows a toast on click.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.em
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.htmltext.HtmlText
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space2
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.compose.toHex
import mx.garsanex.styling.extension.toast

/**
 * Text size for the coupon title drawn by HtmlText, passed as a plain float rather than through a
 * typography style.
 */
private const val CouponItemTextSize = 14f
/**
 * Overrides the titleSmall line height for non-coupon titles; being in em, it scales with font
 * size, so a 14sp title gets about 16.8sp lines.
 */
private val TitleLineHeight = 1.2.em

@Composable
internal fun CheckoutDefaultOption(
    checkoutDefaultOptionUi: CheckoutOptionUi.CheckoutDefaultOptionUi,
    onCheckoutDefaultOptionListener: (CheckoutOptionUi.CheckoutDefaultOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the space8 padding is filled too; clickable comes after
    // padding, so the tap area is the padded inner content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral00)
            .padding(space8)
            .clickable {
                onCheckoutDefaultOptionListener(checkoutDefaultOptionUi)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons are fixed at space24 whatever the source image size, and have no content
        // description.
        AsyncImage(
            model = checkoutDefaultOptionUi.leftIconUrl,
            contentDescription = null,
            modifier = Modifier.size(space24),
            contentScale = ContentScale.FillWidth,
        )
        // weight(1f) gives the text column all width left after the two fixed icons, which pushes
        // the right icon to the end edge.
        ContentData(
            checkoutDefaultOptionUi.action,
            checkoutDefaultOptionUi.title,
            checkoutDefaultOptionUi.subtitle,
            checkoutDefaultOptionUi.label,
            Modifier.weight(1f),
        )
        AsyncImage(
            model = checkoutDefaultOptionUi.rightIconUrl,
            contentDescription = null,
            modifier = Modifier.size(space24),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun ContentData(
    action: CheckoutOptionActionUi,
    title: CheckoutOptionContentUi,
    subtitle: CheckoutOptionContentUi?,
    label: CheckoutOptionContentUi?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = space8),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and optional label share this row; the subtitle goes below it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coupon-fetch options draw the title as HTML, with the color converted to a hex
            // string and the text capped at one line; every other action uses plain Text with no
            // line limit.
            if (action == CheckoutOptionActionUi.FETCH_COUPONS) {
                HtmlText(
                    text = title.text,
                    color = title.textColor.toHex(),
                    textSize = CouponItemTextSize,
                    maxLines = 1,
                )
            } else {
                Text(
                    text = title.text,
                    color = title.textColor,
                    style = MaterialTheme.typography.titleSmall.copy(lineHeight = TitleLineHeight),
                )
            }

            // The check is true for a null label as well as empty text, so the !! below runs only
            // on a non-null label.
            if (!label?.text.isNullOrEmpty()) {
                ContentDataTag(label!!)
            }
        }
        // Same null-or-empty guard for the subtitle before its !!.
        if (!subtitle?.text.isNullOrEmpty()) {
            SubtitleContent(subtitle!!)
        }
    }
}

@Composable
private fun ContentDataTag(
    ui: CheckoutOptionContentUi,
    modifier: Modifier = Modifier,
) {
    // The label appears as a neutral60 card chip with space8 around it and horizontal space8
    // inside.
    Card(
        modifier = modifier.padding(space8),
        colors = CardDefaults.cardColors(containerColor = neutral60),
    ) {
        Text(
            text = ui.text,
            modifier = modifier.padding(horizontal = space8),
            color = ui.textColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun SubtitleContent(
    ui: CheckoutOptionContentUi
) {
    // A transparent divider with vertical space2 padding only adds a small gap between the title
    // row and the subtitle.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = space2),
        color = Color.Transparent,
    )
    Text(
        text = ui.text,
        color = ui.textColor,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * One preview is drawn per value supplied by the parameter provider.
 */
@WhiteBackgroundPreview
@Composable
fun CheckoutDefaultOptionPreview(
    @PreviewParameter(CheckoutDefaultOptionPreviewParameterProvider::class)
    checkoutDefaultOptionUi: CheckoutOptionUi.CheckoutDefaultOptionUi,
) {
    JustoTheme {
        // The context is read during composition so the click lambda can use it later to show the
        // toast with the title text.
        val context = LocalContext.current
        CheckoutDefaultOption(
            checkoutDefaultOptionUi = checkoutDefaultOptionUi,
            onCheckoutDefaultOptionListener = {
                context.toast("Option clicked: ${it.title.text}")
            },
        )
    }
}
