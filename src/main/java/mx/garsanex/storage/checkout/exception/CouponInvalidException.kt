/*
 * Signals an invalid coupon, with a caller-supplied message and no default.
 */
package mx.garsanex.storage.checkout.exception

class CouponInvalidException(override val message: String) : Exception(message)
