/*
 * Icon given by an image URL, plus a styled title reusing CheckoutOptionContent.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutOptionIcon(
    val title: CheckoutOptionContent,
    val url: String
)
