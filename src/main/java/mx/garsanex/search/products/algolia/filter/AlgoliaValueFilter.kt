package mx.garsanex.search.products.algolia.filter

/**
 * Model to handle a facet {@link com.algolia.search.model.search.Facet}
 */
data class AlgoliaValueFilter(
    val value: String,
    val count: Int
)
