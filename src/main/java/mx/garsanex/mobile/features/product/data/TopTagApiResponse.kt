/*
 * Carries a top tag's background color, font color and label; all three are required when
 * decoding.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class TopTagApiResponse(
    val backgroundColor:String,
    val fontColor:String,
    val label:String
)
