/*
 * Shows a dialog holding a rounded card, with the image at imagePath passed to GifImage inside it,
 * plus a themed preview.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import mx.garsanex.compose.JustoTheme
import mx.garsanex.styling.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space16

/**
 * Fixed height given to the image inside the card.
 */
private val CardHeight = 350.dp

@Composable
fun CheckoutLoaderDialog(imagePath: Any, modifier: Modifier = Modifier) {
    // The empty handler means back presses and outside taps do not close the dialog. It stays
    // until the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        Card(
            modifier = modifier.fillMaxWidth().padding(space16),
            shape = RoundedCornerShape(space16)
        ) {
            GifImage(
                imagePath,
                modifier = modifier.height(CardHeight)
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun CheckoutLoaderDialogPreview() {
    JustoTheme {
        // The preview passes a drawable resource id, one kind of value imagePath accepts because
        // it is typed Any.
        CheckoutLoaderDialog(R.drawable.checkout_loader_mx)
    }
}
