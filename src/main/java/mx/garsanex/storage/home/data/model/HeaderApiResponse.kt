/*
 * Decodes a header section from JSON; every absent key leaves its field null.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys rightButton and icon fill textButton and image.
 */
@Serializable
data class HeaderApiResponse(
    val title: TextApiResponse? = null,
    val subtitle: TextApiResponse? = null,
    @SerialName("rightButton") val textButton: String? = null,
    @SerialName("icon") val image: String? = null,
    val searchPlaceholder: String? = null,
)
