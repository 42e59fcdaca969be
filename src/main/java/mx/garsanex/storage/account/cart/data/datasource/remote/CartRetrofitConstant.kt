/*
 * Relative path of the cart endpoint, resolved against the Retrofit base URL.
 */
package mx.garsanex.storage.account.cart.data.datasource.remote

const val CART_ENDPOINT = "v1/cart"
