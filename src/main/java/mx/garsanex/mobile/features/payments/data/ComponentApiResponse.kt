/*
 * Decodes one payments component, with title, information, rows and type; every property defaults
 * to null, so absent JSON keys still decode.
 */
package mx.garsanex.mobile.features.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class ComponentApiResponse(
    val title: String? = null,
    val information: InformationApiResponse? = null,
    val rows: List<RowApiResponse>? = null,
    val componentType: String? = null
)
