/*
 * Supplies a preview lambda that renders CartItem with sample data from givenCartItemUi and both
 * boolean flags false. The three-argument callback toasts String.empty(), and the other callbacks
 * do nothing.
 */
package mx.garsanex.android.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.extension.toast

/**
 * Holds the composable preview lambda that renders a sample cart item.
 */
internal object ComposableSingletonsCartItemKt  {
val lambda1 : @Composable() () -> Unit = {
        val context = LocalContext.current
        val ui = givenCartItemUi()
        CartItem(
            ui,
            false,
            false,
            { _, _, _ -> context.toast(String.empty()) }, {}, {}, {}
        )
}
}
