/*
 * Draws a rounded outlined button whose label comes from a string resource in a semibold
 * extra-small style, and passes each tap straight to the caller's onClick without holding any
 * state. The caller's modifier sets size and placement, since the button fixes only shape, colors,
 * border and text. A private preview renders it under JustoTheme.
 */
package mx.garsanex.compose.products.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justoTextXSmallSemiBold
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12

/**
 * Botón para mostrar productos 'Similares'.
 *
 * @param onClick Callback para ejecutar la acción.
 * @param modifier Modificador para aplicar al botón.
 */
@Composable
fun ProductCardSimilarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The white container, justo100 border and justo100 label are fixed.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(space12),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = neutral00),
        border = BorderStroke(space1, justo100),
        content = {
            Text(
                color = justo100,
                text = stringResource(R.string.justo_compose_product_card_button_similar_text),
                style = justoTextXSmallSemiBold
            )
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun SimilarButtonPreview() {
    // Wrapping in JustoTheme previews the button under the app's theme, as it would appear inside
    // the app.
    JustoTheme {
        // An empty onClick keeps the preview static, so tapping it changes nothing.
        ProductCardSimilarButton(
            onClick = { }
        )
    }
}
