package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.checkout.domain.Checkout

/**
 * Reloads checkout success for this checkout with disableLegacyVouchers always set to true.
 */
internal class FetchCheckoutSuccessAfterVoucher(
    private val model: ConfirmationOrderViewModel,
    private val checkout: Checkout,
) {
    // The second parameter keeps its default value.
    operator fun invoke() =  model.fetchCheckoutSuccess(checkout, disableLegacyVouchers = true)
}
