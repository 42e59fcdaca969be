package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

/**
 * Modelo de datos para deserialización JSON de etiqueta de filtro
 */
@Serializable
data class FilterLabelApiResponse(
    val color: String?=null,
    val icon: String?=null,
    val title: String?=null
)
