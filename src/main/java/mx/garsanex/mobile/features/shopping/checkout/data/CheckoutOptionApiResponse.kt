/*
 * Holds one checkout option decoded from JSON with kotlinx.serialization; every field is nullable
 * and defaults to null, so a missing key decodes to null without failing.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOptionApiResponse(
    val type: String? = null,
    val leftIcon: CheckoutOptionIconApiResponse? = null,
    val rightIcon: CheckoutOptionIconApiResponse? = null,
    val title: CheckoutOptionContentApiResponse? = null,
    val subtitle: CheckoutOptionContentApiResponse? = null,
    val rightText: CheckoutOptionContentApiResponse? = null,
    val label: CheckoutOptionContentApiResponse? = null,
    val price: CheckoutOptionContentApiResponse? = null,
    val oldPrice: CheckoutOptionContentApiResponse? = null,
    @SerialName("buttonSheet")
    val modal: CheckoutItemModalApiResponse? = null,
    val selected: Boolean? = null,
    val action: String? = null,
    val outline: String? = null,
    val backgroundColor: String? = null,
    val context: CheckoutOptionContextApiResponse? = null,
)
