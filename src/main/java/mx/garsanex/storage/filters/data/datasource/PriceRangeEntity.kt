package mx.garsanex.storage.filters.data.datasource

/**
 * The price filter bounds, stored inside FiltersEntity under the "price_" prefix.
 */
data class PriceRangeEntity(
    val min: Double,
    val max: Double
)
