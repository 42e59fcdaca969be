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
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.R
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12
import mx.garsanex.compose.space2
import mx.garsanex.compose.space8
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
    // An outlined button with a space1-wide justo100 border on a neutral00 container. The label
    // comes from R.string.similars, so it resolves for the current configuration.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(size = space12),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = neutral00),
        border = BorderStroke(
            width = space1,
            color = justo100,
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
        // with its own space8 shape.
        SimilarButton(
            onClick = { Timber.e(ClickSimilars) },
            modifier = Modifier
                .wrapContentSize()
                .shadow(
                    elevation = space2,
                    shape = RoundedCornerShape(size = space8),
                ),
        )
    }
}
