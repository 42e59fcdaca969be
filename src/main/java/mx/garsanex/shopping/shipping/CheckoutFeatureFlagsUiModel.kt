/*
 * Holds one flag telling whether the new checkout shipping method is enabled.
 */
package mx.garsanex.shopping.shipping

data class CheckoutFeatureFlagsUiModel(val isNewCheckoutShippingMethodEnabled: Boolean)
