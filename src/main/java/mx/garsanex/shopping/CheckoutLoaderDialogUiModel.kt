/*
 * Wraps one Android resource id for the checkout loader dialog.
 */
package mx.garsanex.shopping

data class CheckoutLoaderDialogUiModel(val resourceId: Int)
