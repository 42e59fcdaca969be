/*
 * Discount kinds visible only within this module; PROMOTION is the only value defined.
 */
package mx.garsanex.storage.checkout.data.model

internal enum class DiscountType {
    PROMOTION,
}
