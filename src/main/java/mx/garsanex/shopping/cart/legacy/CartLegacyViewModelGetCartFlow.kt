/*
 * Wraps a cart flow as a flow of cart UI models. No work happens until the flow is collected; each
 * cart then passes through CartLegacyViewModelGetCartCollector.
 */
package mx.garsanex.shopping.cart.legacy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.storage.account.cart.domain.Cart

internal class CartLegacyViewModelGetCartFlow(
    private val sourceFlow: Flow<Cart>,
    private val viewModel: CartLegacyViewModel,
    private val minAmount: Double
) : Flow<CartLegacyUi> {
    override suspend fun collect(collector: FlowCollector<CartLegacyUi>) {
        // Every collection starts a fresh collection of sourceFlow with its own collector.
        sourceFlow.collect(CartLegacyViewModelGetCartCollector(collector, viewModel, minAmount))
    }
}
