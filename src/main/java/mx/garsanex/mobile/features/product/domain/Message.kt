/*
 * Pairs an image string with a MessageTitle that carries the title's text and color.
 */
package mx.garsanex.mobile.features.product.domain

data class Message(
    val image: String,
    val title: MessageTitle
)
