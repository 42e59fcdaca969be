/*
 * Pairs a component's type string with its section list data.
 */
package mx.garsanex.mobile.features.checkout.domain

data class CheckoutComponent(
    val type: String,
    val data: CheckoutSectionList
)
