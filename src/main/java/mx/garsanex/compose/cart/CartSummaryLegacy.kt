/*
 * Wraps the view-based CartSummaryView for Compose. The animated variant draws nothing when ui is
 * null, and otherwise fades the wrapped view in and out as visible changes.
 */
package mx.garsanex.compose.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.cart.CartSummaryView

/**
 * Adds a [View] using [AndroidView] for compatibility
 */
@Composable
fun AnimatedCartSummaryLegacy(
	ui: CartSummaryUi?,
	onCartListener: () -> Unit,
	visible: Boolean,
	modifier: Modifier = Modifier,
	cartSummaryModifier: Modifier = Modifier,
) = ui?.let {
	AnimatedVisibility(
		visible = visible,
		enter = fadeIn(),
		exit = fadeOut(),
		modifier = modifier
	) {
		CartSummaryLegacy(
			it,
			onCartListener,
			cartSummaryModifier
		)
	}
}

@Composable
fun CartSummaryLegacy(
	cartSummaryUi: CartSummaryUi,
	onCartListener: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The factory builds the view once, and update runs again on recomposition, so the view always
	// gets the latest cartSummaryUi and listener.
	AndroidView(
		factory = { context ->
			// Creates view
			CartSummaryView(context)
		},
		modifier = modifier.fillMaxWidth(),
		update = { cartSummary ->
			// Updates view state
			cartSummary.apply {
				// Showing and hiding is left to the Compose side, so the view's own mode is always
				// set to visible.
				setVisibleMode(true)
				show(cartSummaryUi)
				setOnNavigateToShoppingCartListener { onCartListener() }
			}
		}
	)
}
