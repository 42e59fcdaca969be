/*
 * Kinds of voucher; strings that match no name map to UNKNOWN.
 */
package mx.garsanex.storage.voucher.data

enum class VoucherType {
    COUPON,
    WALLET,
    SEGMENT,
    NEW_USER,

    GENERAL,

    CATEGORY,
    GENERAL_LOYALTY,
    CATEGORY_LOYALTY,
    UNKNOWN,
}
