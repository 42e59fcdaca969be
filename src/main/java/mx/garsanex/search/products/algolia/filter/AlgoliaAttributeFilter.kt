package mx.garsanex.search.products.algolia.filter

/**
 * Model to handle attribute from Algolia SDK {@link com.algolia.search.model.Attribute}
 * and facets {@link com.algolia.search.model.search.Facet} of that attribute.
 */
data class AlgoliaAttributeFilter(
    val attribute: String,
    val value: List<AlgoliaValueFilter>
)
