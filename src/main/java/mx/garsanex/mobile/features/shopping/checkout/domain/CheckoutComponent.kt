/*
 * Pairs a CheckoutSectionList with a plain type string, forming one checkout component.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutComponent(val type: String, val data: CheckoutSectionList)
