/*
 * Sample button and description texts for the cart summary preview.
 */
package mx.garsanex.compose.cart

const val ANY_CART_SUMMARY_BUTTON = "Mínimo de compra $600.00"
const val ANY_CART_SUMMARY_DESCRIPTION = "Agrega $500.00 más para el mínimo de compra"
