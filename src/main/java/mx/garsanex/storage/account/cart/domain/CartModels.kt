/*
 * Origin tags sent with cart requests. DEFAULT_ORIGIN is the use cases' default.
 */
package mx.garsanex.storage.account.cart.domain

const val CART_VIEW_ORIGIN = "cart_view"
const val DEFAULT_ORIGIN = "default"
