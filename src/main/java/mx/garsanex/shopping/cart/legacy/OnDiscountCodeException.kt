/*
 * Reacts to a failed discount code by publishing coupon rejections and refreshing the checkout UI
 * state from the out-of-stock products.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toCheckoutUnavailableLines
import mx.garsanex.styling.livedata.Event

internal fun CartLegacyViewModel.onDiscountCodeException(exception: Exception?,
                                                        outStockProducts: List<Product>) {
    // Only a coupon rejection is published as a one-shot event; any other exception, or null, is
    // not published here.
    if (exception is CouponNotAppliedException) {
        _applyVoucherDiscountExceptionState.value = Event(exception)
    }

    // Runs in every case, even with a null exception; an empty product list gives outStockEmpty
    // true.
    emitCreateCheckoutUiState(checkoutUnavailableLines = outStockProducts.toCheckoutUnavailableLines(),
            outStockEmpty = outStockProducts.isEmpty())
}
