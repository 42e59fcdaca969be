/*
 * Deserializes a bundle discount record, with its minimum quantity, label and nested price, from
 * snake_case JSON keys.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AlgoliaBundleApiResponse(
    @SerialName("discount_min_quantity")
    val discountMinQuantity: Int?,
    @SerialName("discount_label")
    val discountLabel: String?,
    @SerialName("discount_price")
    val discountPrice: AlgoliaPriceApiResponse?
)
