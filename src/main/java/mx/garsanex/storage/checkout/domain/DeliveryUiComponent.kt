/*
 * Button-like element: its text plus text and background colours as strings.
 */
package mx.garsanex.storage.checkout.domain

data class DeliveryUiComponent(
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
