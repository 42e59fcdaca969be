package mx.garsanex.mobile.features.shopping.checkout.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a checkout request body.
 * @property items The list of products in the cart.
 * @property checkoutId The checkout identifier.
 * @property zipCode The zip code.
 * @property address The address.
 * @property coupon The coupon.
 * @property amount The amount of the checkout.
 * @property shippingMethodId The shipping method identifier.
 * @property deliveryDate The delivery date.
 */
@Serializable
data class CheckoutRequestBody(
  val items: List<CartProductItem>,
  val checkoutId: String,
  val zipCode: String,
  val address: String,
  val coupon: String,
  @SerialName("checkoutAmount") val amount: Double,
  val shippingMethodId: String,
  val deliveryDate: String
)
