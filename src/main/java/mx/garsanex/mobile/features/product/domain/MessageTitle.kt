/*
 * Holds a message title's text together with its color, both as strings.
 */
package mx.garsanex.mobile.features.product.domain

data class MessageTitle(
    val text: String,
    val color: String
)
