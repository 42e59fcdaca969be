/*
 * Text with its own text and background colors, all kept as strings.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutOptionContent(
    val text: String,
    val color: String,
    val backgroundColor: String
)
