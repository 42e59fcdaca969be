/*
 * Presentation model carrying a price already formatted as display text.
 */
package mx.garsanex.shopping.cart

data class AuxPriceCartUi(
    val localized: String
)
