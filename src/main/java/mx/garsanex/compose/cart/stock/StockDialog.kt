/*
 * Shows a modal dialog that lists the stock items of a StockDialogUi, with a title, a description
 * and one confirm button styled from the same model. Visibility is held in a remembered flag that
 * starts true. Dismissing the dialog or pressing the button clears the flag, and nothing here sets
 * it back, so the dialog stays closed while this composable remains in the composition. Products
 * are drawn with StockItem inside a scrollable area that fills whatever height the fixed-height
 * column leaves after the texts and the button.
 */
package mx.garsanex.compose.cart.stock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space500
import mx.garsanex.compose.space8
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.fromHex
import mx.garsanex.styling.R

@Composable
fun StockDialog(
    stockDialogUi: StockDialogUi,
    onConfirmationListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered so it survives recomposition, and a StockDialog that newly enters the
    // composition starts visible again.
    val shouldShowDialog = remember { mutableStateOf(true) }
    if (shouldShowDialog.value) {
        // A back press or an outside tap only hides the dialog, and onConfirmationListener is not
        // called on this path.
        Dialog(onDismissRequest = { shouldShowDialog.value = false }) {
            Surface(
                modifier = modifier.padding(space16),
                shape = MaterialTheme.shapes.medium,
            ) {
                // The column has a fixed height of space500, so the title, description and button
                // take their natural size and the product list gets the rest.
                Column(
                    modifier =
                        modifier
                            .background(neutral00)
                            .fillMaxWidth()
                            .height(space500)
                            .padding(bottom = space8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.update_cart_title),
                        modifier = modifier.padding(space16),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Text(
                        text = stringResource(R.string.update_cart_description),
                        style = MaterialTheme.typography.labelMedium,
                        modifier =
                            modifier
                                .padding(horizontal = space16),
                    )
                    val scrollState = rememberScrollState()
                    // weight(1f) gives this column only the leftover height, and verticalScroll
                    // lets a long product list scroll inside it instead of pushing the button out
                    // of view. An empty list leaves the area blank.
                    Column(
                        modifier =
                            modifier
                                .verticalScroll(scrollState)
                                .weight(1f)
                                .padding(space16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        stockDialogUi.products.forEach {
                            StockItem(ui = it)
                        }
                    }
                    val stockButtonDialogUi = stockDialogUi.stockButtonDialogUi
                    val buttonDialogText = stockButtonDialogUi.text
                    // The background color arrives as a hex string and is parsed here, while the
                    // text color is always neutral00.
                    val buttonDialogBackgroundColor = Color.fromHex(stockButtonDialogUi.backgroundColor)
                    // The listener runs first and the flag is cleared after it, so the callback
                    // fires before the dialog closes.
                    ButtonGeneral(
                        textStringButton = buttonDialogText,
                        textColor = neutral00,
                        containerColor = buttonDialogBackgroundColor,

                        onClickListener = {
                            onConfirmationListener()
                            shouldShowDialog.value = false
                        },
                        modifier =
                            modifier
                                .align(Alignment.CenterHorizontally),
                    )
                }
            }
        }
    }
}

/**
 * Renders the dialog inside JustoTheme, using the fixture from givenStockDialogUi and a no-op
 * listener.
 */
@Composable
@WhiteBackgroundPreview
fun StockDialogPreview() {
    JustoTheme {
        StockDialog(
            stockDialogUi = givenStockDialogUi(),
            onConfirmationListener = {},
        )
    }
}
