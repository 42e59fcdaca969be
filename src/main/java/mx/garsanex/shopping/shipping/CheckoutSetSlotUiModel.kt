/*
 * Immutable result of setting a slot; its error field takes any Throwable, not only Exception.
 */
package mx.garsanex.shopping.shipping

data class CheckoutSetSlotUiModel(
  val showProgress: Boolean,
  val isSetSlotSuccess: Boolean,
  val exception: Throwable?,
)
