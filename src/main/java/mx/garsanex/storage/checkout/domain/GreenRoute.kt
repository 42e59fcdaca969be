/*
 * Green-route block: a title plus one styled UI component.
 */
package mx.garsanex.storage.checkout.domain

data class GreenRoute(
    val title: String,
    val component: DeliveryUiComponent
)
