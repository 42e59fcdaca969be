/*
 * Renders one tappable payment-method row: an icon loaded asynchronously from the option's
 * leftIcon, followed by its title, on a white rounded card with a thin border. The option's
 * isActive flag controls both whether the row accepts clicks and how opaque it looks, so an
 * inactive option appears faded and ignores taps. A click passes the same option object back to
 * the caller's listener. The preview wraps the row in the theme and shows a toast on click.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.styling.extension.toast

/**
 * Alpha multipliers for the row content: half opacity when the option is inactive, full opacity
 * when it is active.
 */
private const val DisabledState = 0.5F
private const val EnabledState = 1.0F

@Composable
fun GatewayPaymentMethodOption(
    gatewayPaymentMethodOptionUi: PaymentMethodOptionUi.GatewayPaymentMethodOptionUi,
    onPaymentActionListener: (PaymentMethodOptionUi.GatewayPaymentMethodOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so that the click gate and the alpha below stay in step for the same option.
    val isPaymentMethodOptionEnabled = gatewayPaymentMethodOptionUi.isActive

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isPaymentMethodOptionEnabled) {
                onPaymentActionListener(gatewayPaymentMethodOptionUi)
            }
            .background(neutral00, RoundedCornerShape(space8))
            .border(
                border = BorderStroke(space1, SolidColor(neutral100)),
                shape = RoundedCornerShape(space8)
            )
            .padding(space12)
            .alpha(
                if (gatewayPaymentMethodOptionUi.isActive) {
                    EnabledState
                } else {
                    DisabledState
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is decorative, so contentDescription is null and the title text carries the
        // meaning for accessibility.
        AsyncImage(
            model = gatewayPaymentMethodOptionUi.leftIcon,
            contentDescription = null,
            modifier = Modifier.size(space24),
            contentScale = ContentScale.Fit
        )
        Text(
            text = gatewayPaymentMethodOptionUi.title,
            modifier = Modifier.padding(start = space12),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One preview is rendered for each value the provider yields.
 */
@WhiteBackgroundPreview
@Composable
fun GatewayPaymentMethodOptionPreview(
    @PreviewParameter(GatewayPaymentMethodOptionPreviewParameterProvider::class)
    gatewayPaymentMethodOptionUi: PaymentMethodOptionUi.GatewayPaymentMethodOptionUi,
) {
    JustoTheme {
        // The Context is read in composition so the click lambda can capture it, because toast
        // needs a Context.
        val context = LocalContext.current
        GatewayPaymentMethodOption(
            gatewayPaymentMethodOptionUi = gatewayPaymentMethodOptionUi,
            onPaymentActionListener = {
                context.toast("Gateway payment method option clicked: ${it.title}")
            }
        )
    }
}
