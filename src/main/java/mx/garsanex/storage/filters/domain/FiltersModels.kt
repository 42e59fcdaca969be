package mx.garsanex.storage.filters.domain

/**
 * A null receiver yields Filters.empty(), so callers never need a null branch.
 */
fun Filters?.orDefault(): Filters {
    return this ?: Filters.empty()
}
