/*
 * Coupon-not-applied error carrying a message plus separate title and body strings.
 */
package mx.garsanex.storage.checkout.exception

class CouponNotAppliedException(override val message: String, val title: String, val body: String) : Exception(message)
