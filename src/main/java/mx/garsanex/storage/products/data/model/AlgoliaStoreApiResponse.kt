/*
 * Describes one store's entry in an Algolia product record, decoded with kotlinx.serialization:
 * availability, regular, weight-unit and undiscounted prices, discounts, stock and bundle data.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to these properties through SerialName. Every property is nullable but
 * has no default, so JSON null is accepted, while a missing key fails decoding under default Json
 * settings.
 */
@Serializable
internal data class AlgoliaStoreApiResponse(
    val available: Boolean?,
    val active: Boolean?,
    val price: AlgoliaPriceApiResponse?,
    @SerialName("weight_unit_price") val weightUnitPrice: AlgoliaPriceApiResponse?,
    @SerialName("undiscounted_price") val unDiscountedPrice: AlgoliaPriceApiResponse?,
    @SerialName("weight_unit_undiscounted_price") val weightUnitUnDiscountedPrice: AlgoliaPriceApiResponse?,
    val discount: AlgoliaPriceApiResponse?,
    @SerialName("weight_unit_discount") val weightUnitDiscount: AlgoliaPriceApiResponse?,
    val auxiliary: AlgoliaAuxiliaryApiResponse?,
    @SerialName("stock_quantity") val stockQuantity: Double?,
    val bundle: AlgoliaBundleApiResponse?,
    @SerialName("has_discount") val hasDiscount: Boolean?,
    @SerialName("discount_percentage") val discountPercentage: Int?,
)
