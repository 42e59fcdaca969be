/*
 * Holds composable lambdas as object-level vals, so each is created once and the same instance is
 * reused across compositions. The lambdas cover an empty overlay slot, a see-similar label styled
 * with justo100 and bodyMedium, and a SimilarButton whose click shows a toast.
 */
package mx.garsanex.compose.productCard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.justo100
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsImageProductCardWithActions {
    // Empty overlay content for ImageProductCardWithActions
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
    }
}

internal object ComposableSingletonsSimilarButton {
    /**
     * The RowScope receiver means the caller runs this inside a row-scoped slot; the text comes
     * from the styling module's resources.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.see_similar),
            color = justo100,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    /**
     * LocalContext is read during composition, because composition locals can only be read there.
     * The onClick lambda captures that context and uses it for the toast.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val context = LocalContext.current
        SimilarButton(onClick = { context.toast("Click on Button Similars") })
    }
}
