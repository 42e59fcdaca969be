package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// el icono viene en url, el titulo y descripcion vienen en texto plano, el button viene en un objeto
@Serializable
data class CheckoutItemModalApiResponse(
    @SerialName("icon") val iconUrl: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("description") val modalDescription: String? = null,
    @SerialName("button") val button: CheckoutOptionContentApiResponse? = null
)
