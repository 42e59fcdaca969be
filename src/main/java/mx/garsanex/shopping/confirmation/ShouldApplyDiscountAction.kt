package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.checkout.domain.Checkout

internal class ShouldApplyDiscountAction(
    private val model: ConfirmationOrderViewModel,
    private val checkout: Checkout,
) {
    /**
     * Same call as FetchCheckoutSuccessAfterVoucher: disableLegacyVouchers is always passed as true.
     */
    fun run() {
        // The second parameter keeps its default value.
        model.fetchCheckoutSuccess(checkout, disableLegacyVouchers = true)
    }
}
