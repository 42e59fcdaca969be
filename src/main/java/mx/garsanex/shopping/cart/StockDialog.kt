/*
 * Shows a modal dialog built from a StockDialogUi, with a title, a description, a scrollable list
 * of stock items and one confirmation button. Whether it is visible lives in local remembered
 * state that starts true. A dismiss request or a button press sets it false, and no code here sets
 * it back, so once closed the dialog stays hidden while this composable remains in composition.
 * The button runs the caller's listener and then hides the dialog. The preview feeds it the first
 * value of PresentCartUiPreviewParameterProvider.
 */
package mx.garsanex.shopping.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.cart.StockDialogUi
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space500
import mx.garsanex.compose.space8
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.shopping.R

@Composable
fun StockDialog(
    stockDialogUi: StockDialogUi,
    onConfirmationListener: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The flag is owned here, not by the caller, so passing new data cannot reopen a closed
    // dialog; only leaving and re-entering composition creates a fresh flag set to true.
    var shouldShowDialog by remember { mutableStateOf(true) }

    if (shouldShowDialog) {
        // A dismiss request hides the dialog without calling onConfirmationListener, so the caller
        // is told only about button presses.
        Dialog(onDismissRequest = { shouldShowDialog = false }) {
            Surface(
                modifier = modifier.padding(space16),
                shape = MaterialTheme.shapes.medium
            ) {
                // The fixed height bounds the whole card, so the product list below must share
                // what is left after the title, description and button.
                Column(
                    modifier = modifier
                        .background(neutral00)
                        .fillMaxWidth()
                        .height(space500)
                        .padding(bottom = space8),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(id = R.string.update_cart_title),
                        modifier = modifier.padding(space16),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    Text(
                        text = stringResource(id = R.string.update_cart_description),
                        modifier = modifier.padding(horizontal = space16),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // weight(1f) gives the list all height left in the fixed column, and
                    // verticalScroll lets a long product list scroll inside it instead of pushing
                    // the button out; an empty list leaves an empty area.
                    Column(
                        modifier = modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f)
                            .padding(space16),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        stockDialogUi.products.forEach { stockItemUi ->
                            StockItem(stockItemUi)
                        }
                    }

                    // The text color is always neutral00, while the background comes from the UI
                    // data's string, parsed by Color.fromHex.
                    ButtonGeneral(
                        text = stockDialogUi.stockButtonDialogUi.text,
                        textColor = neutral00,
                        backgroundColor = Color.fromHex(stockDialogUi.stockButtonDialogUi.backgroundColor),
                        modifier = modifier.align(Alignment.CenterHorizontally),
                        onClick = remember(onConfirmationListener) {
                            {
                                // The listener is called first and then the flag is cleared, so
                                // the dialog leaves on the next recomposition; remember keyed on
                                // the listener keeps this lambda until a different listener is
                                // passed.
                                onConfirmationListener()
                                shouldShowDialog = false
                            }
                        }
                    )
                }
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun StockDialogPreview() {
    JustoTheme {
        // The !! throws if the provider's first value has no stockDialogUi.
        StockDialog(
            PresentCartUiPreviewParameterProvider().values.first().stockDialogUi!!,
            { println("Dialog clicked") }
        )
    }

}
