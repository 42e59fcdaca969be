package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

/**
 * The green-route notice of the delivery slots: a title and the text with its colours.
 */
@Serializable
data class GreenRouteApiResponse(
    val title: String? = null,
    val description: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
)
