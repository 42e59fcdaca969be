/*
 * Bundle discount: numeric price, localized price text, minimum quantity and label.
 */
package mx.garsanex.shopping.cart

data class DiscountBundleCartUi(
  val priceAmount:Double,
  val priceLocalized: String,
  val minQuantity:Int,
  val label: String
)
