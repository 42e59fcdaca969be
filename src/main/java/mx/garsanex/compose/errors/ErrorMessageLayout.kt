/*
 * Lays out a centered error or empty-state screen: an icon, a headline title, a centered
 * description and a retry button, stacked in a padded, full-size column. Callers pass the drawable
 * and the button text as resource ids, while the title and description arrive as plain strings.
 * The retry callback reaches ButtonGeneral through a remembered wrapper. A preview renders the
 * screen inside JustoTheme with sample empty-cart content.
 */
package mx.garsanex.compose.errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space40
import mx.garsanex.styling.R

@Composable
fun ErrorMessageLayoutScreen(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    @StringRes buttonText: Int,
    onRetryListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxSize, so the column fills the space left inside the space16
    // inset and centers its children both vertically and horizontally.
    Column(
        modifier = modifier
            .padding(space16)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = space40),
            text = title,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = description,
            modifier = Modifier.padding(vertical = space20),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        // Keyed on onRetryListener, the wrapper is rebuilt only when a different listener instance
        // is passed, so ButtonGeneral otherwise keeps a stable onClick.
        val onClickRetry = remember(onRetryListener) { { onRetryListener() } }
        ButtonGeneral(
            textColor = justo100,
            onClick = onClickRetry,
            text = buttonText,
            containerColor = neutral00
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun ErrorMessageLayoutScreenPreview() {
    JustoTheme {
        ErrorMessageLayoutScreen(
            iconRes = R.drawable.ic_shopping_cart,
            title = "¡Tu carrito está vacío!",
            description = "Continúa explorando los cientos de productos que tenemos para ti",
            buttonText = R.string.go_explore,
            onRetryListener = {}
        )
    }
}
