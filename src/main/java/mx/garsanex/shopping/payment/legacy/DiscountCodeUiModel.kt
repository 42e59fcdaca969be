/*
 * State for a discount code: a progress flag, plus the voucher notification and the error, each
 * wrapped in Event.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.styling.livedata.Event

data class DiscountCodeUiModel(
    val showProgress: Boolean,
    val checkoutVoucherNotification: Event<CheckoutVoucherNotification?>,
    val exception: Event<out Exception>,
)
