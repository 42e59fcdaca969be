package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Modelo de datos correspondiente a la respuesta de Algolia para las medidas de unidad de un producto. */
@Serializable
data class AlgoliaUnitMeasureApiResponse(
    @SerialName("shortName") val shortProductName: String? = null,
    @SerialName("measureLabel") val unitOfMeasureValue: String? = null,
)
