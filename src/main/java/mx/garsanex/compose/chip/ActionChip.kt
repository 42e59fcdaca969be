/*
 * Draws a pill-shaped, clickable chip with a text label followed by a trailing icon in one row,
 * with colours, spacing and line height taken from shared design values.
 */
package mx.garsanex.compose.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.neutral00A92
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.compose.space80
import mx.garsanex.compose.titleLineHeight

@Composable
internal fun ActionChip(text: String, iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its constraints wrap the background. Because clickable
    // follows padding, taps on the padded margin fall outside the click area.
    Row(
        modifier = modifier
            .background(color = neutral00A92, shape = RoundedCornerShape(space80))
            .padding(
                start = space16,
                end = space8,
                top = space8,
                bottom = space8
            )
            .clickable { onClick() }
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = space8,
            alignment = Alignment.Start
        )
    ) {
        // The label sits first at the start edge, which is why start padding is wider than end
        // padding.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium,
                lineHeight = titleLineHeight
            )
        )

        // A null contentDescription makes accessibility services skip the icon, so the label alone
        // describes the chip; iconRes must be a drawable resource id.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(space24)
        )
    }
}
