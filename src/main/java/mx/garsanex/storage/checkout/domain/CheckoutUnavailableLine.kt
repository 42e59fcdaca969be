/*
 * One unavailable line: name, image, available quantity, and a price defaulting to String.empty().
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.core.extensions.empty

data class CheckoutUnavailableLine(
  val name: String,
  val imageUrl: String,
  val quantityAvailable: Int,
  val price: String = String.empty()
)
