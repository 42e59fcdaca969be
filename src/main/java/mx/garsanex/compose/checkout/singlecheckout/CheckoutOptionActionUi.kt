/*
 * Pairs each checkout option action with a camelCase string key. There are seven entries,
 * including UNKNOWN.
 */
package mx.garsanex.compose.checkout.singlecheckout

enum class CheckoutOptionActionUi(val action: String) {
    SELECT_ADDRESS("selectAddress"),
    ADD_NOTE("addNote"),
    SET_SLOT("setSlot"),
    FETCH_SLOTS("fetchSlots"),
    FETCH_PAYMENT_METHODS("fetchPaymentMethods"),
    FETCH_COUPONS("fetchCoupons"),
    UNKNOWN("unknown")
}
