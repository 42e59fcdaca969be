/*
 * Draws one stock row: the product image, a title, then either a removed label or the quantity,
 * with a divider underneath. The single isDeleted flag drives both side parts: it turns the image
 * gray through a zero-saturation color matrix and swaps the quantity for the removed text. The
 * title takes weight 1f, so it absorbs whatever width the fixed-size image and right-hand text
 * leave, and long titles wrap instead of pushing the quantity out.
 */
package mx.garsanex.compose.cart.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.cart.StockItemUi
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space12
import mx.garsanex.compose.space4
import mx.garsanex.compose.space40
import mx.garsanex.compose.space60
import mx.garsanex.compose.space8
import mx.garsanex.styling.R

@Composable
fun StockItem(
    ui: StockItemUi,
    modifier: Modifier = Modifier
) {
    Column(
        // NOTE: Main column.
        modifier = modifier.fillMaxWidth()
    ) {
        // NOTE: Row container.
        Row(
            modifier = modifier.padding(
                vertical = space8
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // NOTE: Left data.
            LeftData(
                imageUrl = ui.imageUrl,
                isDeleted = ui.isDeleted
            )

            // Title.
            Text(
                text = ui.title,
                modifier = Modifier
                    .padding(horizontal = space8)
                    .weight(1f),
                color = neutral160,
                style = MaterialTheme.typography.labelSmall
            )

            // NOTE: Right data.
            RightData(
                ui = ui
            )
        }

        // The divider spans the column's full width and separates consecutive items when rows are
        // stacked in a list.
        Divider(
            color = neutral80
        )
    }
}

/**
 * Shows the product image at size space40 with Fit scaling, so the whole image stays visible
 * inside that square.
 */
@Composable
private fun LeftData(
    imageUrl: String,
    isDeleted: Boolean
) {
    Column {
        // NOTE: Image matrix.
        val colorMatrix = ColorMatrix()

        // NOTE: Transform to gray if product is deleted.
        if(isDeleted)
            // A fresh ColorMatrix is the identity, so images of items that are not deleted pass
            // through unchanged; saturation 0 maps each pixel to its gray level.
            colorMatrix.setToSaturation(0f)

        // A null contentDescription makes accessibility services treat the image as decorative.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(space40),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.colorMatrix(colorMatrix)
        )
    }
}

@Composable
private fun RightData(ui: StockItemUi) {
    // Both branches use width space60, so the title's weighted width is the same whether or not
    // the item is removed.
    if(ui.isDeleted) {
        // NOTE: Removed text.
        Text(
            text = stringResource(R.string.cart_change_product_removed),
            modifier = Modifier
                .padding(start = space12)
                .width(space60),
            style = MaterialTheme.typography.labelSmall,
        )
    }
    else {
        // NOTE: Quantity text.
        Text(
            text = ui.quantity,
            modifier = Modifier
                .padding(start = space12, top = space4, bottom = space4)
                .width(space60),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun StockItemPreview() {
    JustoTheme {

    }
}
