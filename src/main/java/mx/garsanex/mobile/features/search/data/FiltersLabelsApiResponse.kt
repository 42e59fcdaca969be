package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

/**
 * Modelo de datos para deserialización JSON de labels de la interfaz de filtros
 */
@Serializable
data class FiltersLabelsApiResponse(
    val clearFiltersButton: String?=null,
    val filterByLabel: String?=null,
    val showProductsButton: String?=null
)
