package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes and callers must
 * handle null.
 */
@Serializable
data class DepartmentsApiResponse(
    // Los descriptivos de los departamentos.
    @SerialName("labels") val departmentsLabelsApiResponse: DepartmentLabelsApiResponse? = null,

    // El nombre de la sección general.
    @SerialName("title") val departmentsTitle: String? = null,

    // La lista con la información de los departamentos.
    @SerialName("data") val departmentApiResponseList: List<DepartmentApiResponse>? = null,
)
