/*
 * Draws the order summary list inside the app theme as a composable function object, built from a
 * checkout plus payment and wallet text taken from the fragment.
 */
package mx.garsanex.shopping.confirmation

import androidx.compose.runtime.Composable
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.orders.OrderSummaryList
import mx.garsanex.storage.checkout.domain.Checkout

// Composable content for the order summary
internal class CheckoutSummaryContent(
    private val checkout: Checkout,
    private val fragment: ConfirmationOrderFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JustoTheme {
            // The summary model is rebuilt on each recomposition, using the fragment's current
            // payment text.
            val orderSummaryUiModel =
                checkout.toOrderSummaryUiModel(paymentMethod = fragment.getPaymentText())
            OrderSummaryList(
                orderSummaryUiModel = orderSummaryUiModel,
                walletTitle = fragment.getString(fragment.walletBalanceText)
            )
        }
    }
}
