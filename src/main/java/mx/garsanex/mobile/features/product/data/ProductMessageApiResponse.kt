package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error.
 */
@Serializable
internal data class ProductMessageApiResponse(
    val image: String? = null,
    val title: ProductMessageTitleApiResponse? = null,
)
