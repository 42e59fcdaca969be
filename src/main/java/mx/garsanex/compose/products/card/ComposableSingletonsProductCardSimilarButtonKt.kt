package mx.garsanex.compose.products.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.justo100
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * Row content for the similar button: the localized see_similar string in justo100.
 */
internal val similarButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.see_similar),
        color = justo100,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Clicking only shows a toast whose text is hard-coded rather than a string resource.
 */
internal val similarButtonClickable: @Composable () -> Unit = {
    val context = LocalContext.current
    // Click handler that shows a toast; recreated only when the context changes
    val onClick = remember<() -> Unit>(context) {
        { context.toast("Click on Button Similars") }
    }

    ProductCardSimilarButton(
        onClick = onClick,
    )
}
