/*
 * Turns a CheckoutOptionContentUi into a single Text: the model supplies the wording and both
 * colours, while the width, padding, alignment and type style are fixed here.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.space8

/**
 * The cashback the order will earn, as one centred line in its own colours.
 */
@Composable
fun CheckoutSummaryCashback(
    checkoutSummaryCashbackUi: CheckoutOptionContentUi,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then fillMaxWidth, background and padding in that order;
    // because background precedes padding, the colour also fills the space8 gap above and below
    // the text, giving a band wider than the text itself.
    Text(
        text = checkoutSummaryCashbackUi.text,
        modifier = modifier
            .fillMaxWidth()
            .background(checkoutSummaryCashbackUi.backgroundColor)
            .padding(vertical = space8),
        color = checkoutSummaryCashbackUi.textColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
