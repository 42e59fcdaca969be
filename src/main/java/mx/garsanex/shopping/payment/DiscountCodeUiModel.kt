/*
 * Holds discount code view state: a progress flag, plus voucher notification and exception, each
 * wrapped in Event.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.styling.livedata.Event

data class DiscountCodeUiModel(
    val showProgress: Boolean,
    val checkoutVoucherNotification: Event<CheckoutVoucherNotification?>,
    val exception: Event<out Exception?>
)
