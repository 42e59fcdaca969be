/*
 * Enumerates the nine kinds a voucher can be classified as.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

enum class VoucherType {
    COUPON,
    WALLET,
    SEGMENT,
    NEW_USER,
    GENERAL,
    CATEGORY,
    GENERAL_LOYALTY,
    CATEGORY_LOYALTY,
    UNKNOWN
}
