package mx.garsanex.compose.productCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.Justo100
import mx.garsanex.compose.Neutral00
import mx.garsanex.compose.R
import mx.garsanex.compose.Space1
import mx.garsanex.compose.Space12
import mx.garsanex.compose.Space2
import mx.garsanex.compose.Space8
import mx.garsanex.compose.WhiteBackgroundPreview
import timber.log.Timber

/**
 * Message that the preview's click handler logs at error level through Timber.
 */
const val ClickSimilars = "Click on Button Similars"

/**
 * Stateless: each tap only calls onClick.
 */
@Composable
fun SimilarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An outlined button with a Space1-wide Justo100 border on a Neutral00 container. The label
    // comes from R.string.similars, so it resolves for the current configuration.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(size = Space12),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Neutral00),
        border = BorderStroke(
            width = Space1,
            color = Justo100,
        ),
        content = {
            val text = stringResource(id = R.string.similars)
            Text(text = text)
        },
    )
}

@WhiteBackgroundPreview
@Composable
fun SimilarButtonPreview() {
    JustoTheme {
        // wrapContentSize lets the button keep its own size in the preview. The shadow is drawn
        // with its own Space8 shape.
        SimilarButton(
            onClick = { Timber.e(ClickSimilars) },
            modifier = Modifier
                .wrapContentSize()
                .shadow(
                    elevation = Space2,
                    shape = RoundedCornerShape(size = Space8),
                ),
        )
    }
}
