/*
 * Renders a payment-method warning banner: a row with a tinted info icon followed by the
 * caller-supplied warning text, drawn on a rounded background, plus a themed preview.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.space12
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.styling.R

@Composable
fun PaymentMethodAlcoholTag(
    alcoholWarningText: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the rounded fill covers the padded area and the content
    // sits space12 inside it. Swapping the order would shrink the fill to the content.
    Row(
        modifier = modifier
            .background(neutral40, shape = RoundedCornerShape(space8))
            .padding(space12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and only the text is
        // read.
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(space24),
            colorFilter = ColorFilter.tint(neutral120)
        )
        // The start padding keeps the text space8 away from the icon, and both use the neutral120
        // colour.
        Text(
            text = alcoholWarningText,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
            color = neutral120,
            modifier = Modifier.padding(start = space8)
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun PaymentMethodAlcoholTagPreview() {
    JustoTheme {
        PaymentMethodAlcoholTag("alcoholWarningText")
    }
}
