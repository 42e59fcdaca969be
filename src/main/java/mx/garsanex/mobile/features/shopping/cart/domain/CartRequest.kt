/*
 * Serializable request data for cart operations: only cartId and userId must be passed, and every
 * other field falls back to String.empty().
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class CartRequest(
  val cartId: String,
  val origin: String = String.empty(),
  val itemId: String = String.empty(),
  val postalCode: String = String.empty(),
  val userId: String,
  val status: String = String.empty(),
  val orderId: String = String.empty(),
)
