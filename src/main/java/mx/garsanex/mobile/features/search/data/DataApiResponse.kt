package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode as null instead of failing.
 */
@Serializable //Debe ser @Serializable para poder hacer la conversión JSON -> Objeto
data class DataApiResponse(
    val query:String? = null,
    @SerialName("result")
    val resultDataApiResponse: ResultDataApiResponse? = null

)
