/*
 * Routes a delivery fee result. On success the fee is mapped to a card UI and its cartViewed
 * tracking event is extracted; on error only the exception moves on.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toDeliveryFeeCardUi
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.cart.domain.DeliveryFee

/**
 * cartLegacyUi is passed through unchanged, so the success handler can pair the fee with its cart.
 */
internal fun CartLegacyViewModel.onFetchDeliveryFee(
    result: Result<DeliveryFee>,
    cartLegacyUi: CartLegacyUi,
) {
    when (result) {
        is Result.Success -> fetchDeliveryFeeSuccess(
            deliveryFeeCardUi = result.data.toDeliveryFeeCardUi(),
            trackingEvent = result.data.cartViewed,
            cartLegacyUi = cartLegacyUi
        )
        is Result.Error -> fetchDeliveryFeeError(result.exception)
    }
}
