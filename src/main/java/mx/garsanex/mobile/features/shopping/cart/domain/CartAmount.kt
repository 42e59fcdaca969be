/*
 * Pairs a numeric amount with its ready-to-show localized text.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartAmount(val amount: Double, val localized: String)
