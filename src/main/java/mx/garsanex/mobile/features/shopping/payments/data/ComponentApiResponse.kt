/*
 * Decodes one response component from JSON; every field defaults to null, so missing keys still
 * decode.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class ComponentApiResponse(
    val title: String? = null,
    val information: InformationApiResponse? = null,
    val rows: List<RowApiResponse>? = null,
    val componentType: String? = null
)
