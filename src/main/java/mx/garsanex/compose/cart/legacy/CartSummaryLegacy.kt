/*
 * Embeds the view-based cart summary widget in Compose. The view is built once and then updated
 * with the latest summary and navigation callback. The animated variant fades that host in and
 * out, and draws nothing when no summary is given.
 */
package mx.garsanex.compose.cart.legacy

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.cart.CartSummaryView

@Composable
fun CartSummaryLegacy(
    cartSummaryUi: CartSummaryUi,
    onCartListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without keys so the same factory is passed on every recomposition; AndroidView
    // calls it once to create the view.
    val factory: (Context) -> CartSummaryView = remember {
        { CartSummaryView(it) }
    }

    // Keyed on both inputs so a new summary or callback gives a new lambda, which AndroidView
    // applies to the existing view.
    val update: (CartSummaryView) -> Unit = remember(cartSummaryUi, onCartListener) {
        { cartSummaryView ->
            cartSummaryView.setVisibleMode(true)
            cartSummaryView.show(cartSummaryUi)
            // Taps are forwarded to the onCartListener captured by this update.
            cartSummaryView.setOnNavigateToShoppingCartListener {
                onCartListener()
            }
        }
    }

    AndroidView(factory = factory, modifier = modifier.fillMaxWidth(), update = update)
}

/**
 * Returns null and draws nothing when cartSummaryUi is null; otherwise only visible drives the
 * fade.
 */
@Composable
fun AnimatedCartSummaryLegacy(
    cartSummaryUi: CartSummaryUi?,
    onCartListener: () -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    cartSummaryModifier: Modifier = Modifier
) = cartSummaryUi?.let {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        CartSummaryLegacy(
            cartSummaryUi = cartSummaryUi,
            onCartListener = onCartListener,
            modifier = cartSummaryModifier
        )
    }
}
