/*
 * Renders a checkout summary as a heading followed by one row per item. Each row gives its title
 * the free width and puts the price at the end, with an optional struck-through old price before
 * it. When a row's model carries a modal, a small clickable icon sits beside the title. Clicking
 * it turns the modal into an AlertDialogUi, which passes up through each row's callback to the
 * caller of CheckoutSummary.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.compose.htmltext.HtmlText
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.toHex

/**
 * Checkout summary with a title and the list of its items
 * @param checkoutSummaryUi An instance of [CheckoutSummaryUi] to display the contents
 * @param onModalClickedListener Called with the dialog of an item whose modal icon was clicked
 * @param modifier An optional modifier to decorate the composable
 * */
@Composable
fun CheckoutSummary(checkoutSummaryUi: CheckoutSummaryUi, onModalClickedListener: (AlertDialogUi) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = checkoutSummaryUi.title,
            style = MaterialTheme.typography.titleMedium
        )

        // Items are spaced space8 apart, and the top padding separates the first item from the
        // heading by the same amount.
        Column (verticalArrangement = Arrangement.spacedBy(space8), modifier = Modifier.padding(top = space8), horizontalAlignment = Alignment.Start){
            // Rows follow the list order; an empty list leaves only the heading visible.
            checkoutSummaryUi.checkoutSummaryItems.forEach {
                CheckoutSummaryItem(ui = it, { alertDialogUi -> onModalClickedListener(alertDialogUi) })
            }
        }
    }
}

/**
 * Single row of the checkout summary
 * @param ui An instance of [CheckoutSummaryItemUi] to display the contents
 * @param modifier An optional modifier to decorate the composable
 * */
@Composable
private fun CheckoutSummaryItem(ui: CheckoutSummaryItemUi, onModalClickedListener: (AlertDialogUi) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) makes the title take all width the price does not need, which pushes the
        // price to the row's end.
        CheckoutSummaryItemTitle(ui = ui, { onModalClickedListener(it) }, modifier = modifier.weight(1f))
        CheckoutSummaryItemPrice(ui = ui)
    }
}

@Composable
private fun CheckoutSummaryItemTitle(ui: CheckoutSummaryItemUi, onModalClickedListener: (AlertDialogUi) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // HtmlText interprets markup inside the text, and the colour is handed over as a hex
        // string produced by toHex.
        HtmlText(
            text = ui.title.text,
            textSize = CheckoutSummaryItemTextSize,
            color = ui.title.textColor.toHex()
        )
        // The icon appears only for a non-null modal; each click builds a fresh dialog model
        // through toAlertDialogUi instead of reusing one.
        ui.modal?.let { modal ->
            AsyncImage(
                model = modal.iconUrl, contentDescription = null, contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .size(space24)
                    .padding(space4)
                    .clickable(onClick = { onModalClickedListener(modal.toAlertDialogUi()) })
            )
        }
    }
}

@Composable
private fun CheckoutSummaryItemPrice(ui: CheckoutSummaryItemUi, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The old price is wrapped in an s tag so that HtmlText draws it struck through. Its
        // space8 padding on both sides keeps it apart from the title and from the current price.
        ui.oldPrice?.let {
            HtmlText(
                text = "<s>${it.text}</s>",
                modifier = modifier.padding(start = space8, end = space8),
                textSize = CheckoutSummaryItemTextSize,
                color = it.textColor.toHex()
            )
        }

        // The current price is always drawn, and last, so it stays at the row's end whether or not
        // an old price exists.
        HtmlText(
            text = ui.price.text,
            textSize = CheckoutSummaryItemTextSize,
            color = ui.price.textColor.toHex()
        )
    }
}

/**
 * A single size shared by the item title and both prices keeps every text in a row the same
 * height.
 */
private const val CheckoutSummaryItemTextSize = 16f

/**
 * [CheckoutSummaryUi] preview
 * @see [WhiteBackgroundPreview]
 * */
@WhiteBackgroundPreview
@Composable
fun CheckoutSummaryPreview() {
    // The preview feeds sample data from givenCheckoutSummaryUi and an empty listener, so tapping
    // a modal icon there does nothing.
    JustoTheme {
        CheckoutSummary(
            checkoutSummaryUi = givenCheckoutSummaryUi(),
            onModalClickedListener = {}
        )
    }
}
