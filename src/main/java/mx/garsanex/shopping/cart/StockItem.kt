/*
 * Renders one cart row with the product image on the left, the title in the middle and the
 * quantity or a removed label on the right, with a divider below. StockItem passes the isDeleted
 * flag of StockItemUi to both LeftData and RightData, so a deleted item gets a grayscale image and
 * the removed text in place of its quantity.
 */
package mx.garsanex.shopping.cart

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

import coil.compose.AsyncImage

import mx.garsanex.android.R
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

@Composable
fun StockItem(stockItemUi: StockItemUi, modifier: Modifier = Modifier) {
    // The outer Column stacks the row above the Divider, so each item ends with a separator line.
    Column(modifier.fillMaxWidth()) {
        Row(
            modifier.padding(vertical = space8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeftData(imageUrl = stockItemUi.imageUrl, isDeleted = stockItemUi.isDeleted)
            // weight(1f) gives the title the width left over after the fixed-size image and the
            // fixed-width right column, so long titles wrap rather than pushing the right column
            // out.
            Text(
                text = stockItemUi.title,
                modifier = Modifier
                    .padding(horizontal = space8)
                    .weight(1f)
                ,
                color = neutral160,
                style = MaterialTheme.typography.labelSmall,
            )
            RightData(stockItemUi = stockItemUi)
        }
        Divider(color = neutral80)
    }
}

@Composable
private fun LeftData(imageUrl: String, isDeleted: Boolean) {
    Column {
        // Removed items are shown in grayscale
        val colorMatrix = ColorMatrix()
        if (isDeleted)
            colorMatrix.setToSaturation(0f)
        // A new ColorMatrix is the identity, so images of items that are not deleted keep their
        // colors.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(space40),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.colorMatrix(colorMatrix),
        )
    }
}

@Composable
private fun RightData(stockItemUi: StockItemUi) {
    // Both branches use width space60, so the right column keeps one width and titles stay aligned
    // across deleted and active rows.
    if (stockItemUi.isDeleted) {
        Text(
            text = stringResource(R.string.cart_change_product_removed),
            modifier = Modifier
                .padding(start = space12)
                .width(space60)
            ,
            style = MaterialTheme.typography.labelSmall,
        )
    } else {
        Text(
            text = stockItemUi.quantity,
            modifier = Modifier
                .padding(start = space12, top = space4, bottom = space4)
                .width(space60)
            ,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun StockItemPreview() {
    JustoTheme {
    }
}
