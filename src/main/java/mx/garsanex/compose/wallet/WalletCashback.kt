/*
 * Draws a full-width card that summarizes cashback from a WalletCashbackUi. The title and amount
 * share a top row, and the description sits in a second row beneath them. Colors, spacing and type
 * styles come from the theme tokens and MaterialTheme, so the card is meant to be shown inside a
 * theme such as JustoTheme, as the preview does.
 */
package mx.garsanex.compose.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.space12
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.widget.loyalty.cashback.WalletCashbackUi

@Composable
fun WalletCashback(walletCashbackUi: WalletCashbackUi) {
    // Padding set on the card's modifier wraps the card surface, so it acts as an outer margin
    // around the colored, rounded area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = space12, vertical = space8),
        shape = RoundedCornerShape(space8),
        colors = CardDefaults.cardColors(containerColor = neutral40),
    ) {
        // The bottom padding of zero here and the top padding of zero on the next row keep the two
        // rows flush; the gap between them comes only from the description's own space4 top
        // padding.
        Row(
            modifier = Modifier.padding(
                top = space8,
                start = space8,
                end = space8,
                bottom = 0.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title whatever width the amount leaves, which pushes the amount
            // to the end edge; a long title wraps rather than squeezing the amount.
            Text(
                text = walletCashbackUi.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
            )
            Text(
                text = walletCashbackUi.amount,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.End,
            )
        }

        // Card content is laid out as a column, so this row stacks below the title row.
        Row(
            modifier = Modifier.padding(
                top = 0.dp,
                start = space8,
                end = space8,
                bottom = space8,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = walletCashbackUi.description,
                modifier = Modifier.padding(top = space4),
                color = neutral140,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Renders the card with fixed sample data inside JustoTheme so the theme's typography applies.
 */
@Composable
@Preview
private fun WalletCashbackPreview() {
    JustoTheme {
        WalletCashback(givenWalletCashbackUi())
    }
}
