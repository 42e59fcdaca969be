package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This object represents the states of a checkout cart
 *
 * @param token of the checkout cart identifier
 * @param checkoutId identifier of the checkout
 * @param preselected the payment and shipping addresses user selected previously
 * @param containsAlcohol indicates if the cart contains alcohol product
 * @param zipCode user zipCode
 * @param paymentMethod user payment methods available to pay
 */

@Serializable
data class CheckoutContextApiResponse(
    @SerialName("token")
    val token: String? = null,

    @SerialName("checkoutId")
    val checkoutId: String? = null,

    @SerialName("preselected")
    val preselected: CheckoutContextPreselectedApiResponse? = null,

    @SerialName("containsAlcohol")
    val containsAlcohol: Boolean? = null,

    @SerialName("zipCode")
    val zipCode: String? = null,

    @SerialName("paymentMethod")
    val paymentMethod: CheckoutPaymentsContextApiResponse? = null
)
