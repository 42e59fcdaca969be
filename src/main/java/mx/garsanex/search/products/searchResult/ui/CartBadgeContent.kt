/*
 * Supplies row content showing a cart badge whose quantity falls back to orDefault when the
 * summary or its quantity is null; in edit-order mode the row stays empty.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.widget.cart.CartSummaryUi

private class CartBadgeContent(
    private val isEditOrder: Boolean,
    private val cartSummaryUi: CartSummaryUi?,
    private val onCartListener: (PropertyCartSource) -> Unit
): (@Composable RowScope.() -> Unit){

    @Composable
    override fun invoke(scope: RowScope) {
        if(! isEditOrder) {
            // The tap lambda is passed positionally as the second argument and always reports
            // TOP_ICON as the cart source.
            CartBadge(
                cartQuantity = cartSummaryUi?.cartQuantity.orDefault(),
                { onCartListener(PropertyCartSource.TOP_ICON) },
                modifier = Modifier.padding(start = space8)
            )
        }
    }
}
