/*
 * Draws a full-width section title row with an optional subtitle and an optional tappable action
 * label. All texts align on a shared baseline. The action label is kept at the right edge. A long
 * name is shortened with an ellipsis.
 */
package mx.garsanex.compose.products

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral20
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.core.extensions.one

@Composable
fun ProductCollectionHeader(
    name: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // SpaceBetween pushes the action label to the end, and the inner row's weight lets the title
    // side take the remaining width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // This row takes all width the action label leaves. It is itself baseline-aligned, so the
        // name and subtitle line up with the action text.
        Row(
            modifier = Modifier
                .alignByBaseline()
                .weight(weight = 1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fill = false lets the name shrink to fit its text. A long name then cuts off with an
            // ellipsis at one line instead of pushing the subtitle out of the row.
            Text(
                text = name,
                modifier = Modifier
                    .alignByBaseline()
                    .weight(
                        weight = 1f,
                        fill = false,
                    ),
                maxLines = Int.one(),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            // Without a subtitle only the name appears. With one, it sits right after the name
            // with a small horizontal gap.
            subtitle?.let {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.labelMedium,
                    color = neutral120,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(horizontal = space4),
                )
            }
        }
        // The action label is only drawn when actionLabel is given. Otherwise the title side fills
        // the whole row.
        actionLabel?.let {
            Text(
                text = actionLabel,
                color = justo120,
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier
                    .alignByBaseline()
                    .clickable {
                        // The label is clickable even when onActionClick is null. In that case a
                        // tap does nothing.
                        onActionClick?.invoke()
                    },
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ProductCollectionHeaderPreview() {
    JustoTheme {
        Column(
            modifier = Modifier.padding(bottom = space16),
            verticalArrangement = Arrangement.spacedBy(space16),
        ) {
            // Covers the cases of name only, name with action, and all parts over a tinted
            // background.
            ProductCollectionHeader(
                name = "Ofertas",
            )

            ProductCollectionHeader(
                name = "Lo más pedido",
                actionLabel = "Ver más",
            )

            ProductCollectionHeader(
                modifier = Modifier.background(neutral20),
                name = "Recomendados",
                subtitle = "Almacénate",
                actionLabel = "Ver todo",
            )
        }
    }
}
