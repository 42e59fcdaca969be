/*
 * Describes one order line decoded from a REST JSON response, with nested thumbnail, total and
 * variant objects.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization decodes a missing JSON key as null
 * rather than failing.
 */
@Serializable
data class LineApiResponse(
    val id: String? = null,
    val isFree: Boolean? = null,
    val maturationOptions: String? = null,
    val quantity: Int? = null,
    val quantityForDisplay: String? = null,
    val thumbnail: ThumbnailApiResponse? = null,
    val total: TotalPriceApiResponse? = null,
    val variant: VariantOrderApiResponse? = null,
)
