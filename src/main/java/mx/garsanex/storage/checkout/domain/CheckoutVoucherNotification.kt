/*
 * Pairs a checkout with a voucher notification, which may be null.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutVoucherNotification(val checkout: Checkout, val voucherNotification: VoucherNotification?)
