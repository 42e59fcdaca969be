/*
 * Renders a full-width, pill-shaped purchase button from a CheckoutPurchaseButtonUi and reports
 * that model's action through onClickAction. The caller owns both flags. isLoading swaps the label
 * and icon for a spinner, and isEnabled controls clickability and the label colour.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space12
import mx.garsanex.compose.space2
import mx.garsanex.compose.space20
import mx.garsanex.compose.space24
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8

@Composable
fun CheckoutPurchaseButton(
    checkoutPurchaseButtonUi: CheckoutPurchaseButtonUi,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClickAction: (CheckoutPurchaseActionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = { onClickAction(checkoutPurchaseButtonUi.action) },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        shape = RoundedCornerShape(space48),
        colors = ButtonDefaults.buttonColors(
            containerColor = checkoutPurchaseButtonUi.content.backgroundColor,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = space2),
    ) {
        // While loading, the label and icon are replaced by a spinner sized by space20. The
        // spinner uses the content's text colour whether or not the button is enabled.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = space12)
                    .size(space20),
                color = checkoutPurchaseButtonUi.content.textColor,
            )
        } else {
            Text(
                text = checkoutPurchaseButtonUi.content.text,
                modifier = Modifier.padding(horizontal = space8),
                color = when (isEnabled) {
                    true -> checkoutPurchaseButtonUi.content.textColor
                    false -> neutral100
                },
            )
            // An empty iconUrl leaves only the label. Otherwise Coil loads the URL asynchronously
            // into a space24 square after the text, as a decorative image with no description.
            if (checkoutPurchaseButtonUi.iconUrl.isNotEmpty()) {
                AsyncImage(
                    model = checkoutPurchaseButtonUi.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(space24),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
internal fun CheckoutPurchaseButtonEnabledPreview() {
    JustoTheme {
    }
}

@WhiteBackgroundPreview
@Composable
internal fun CheckoutPurchaseButtonDisabledPreview() {
    JustoTheme {
    }
}

@WhiteBackgroundPreview
@Composable
internal fun CheckoutPurchaseButtonLoadingPreview() {
    JustoTheme {
    }
}
