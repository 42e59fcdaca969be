/*
 * SQL and naming constants for the filters database, built by concatenation so they stay
 * compile-time constants that Room annotations can use.
 */
package mx.garsanex.storage.filters.data.datasource

object Local {
    const val TABLE_FILTERS = "filters"
    const val DATABASE_FILTERS_NAME = "search.db"
    const val DATABASE_FILTERS_VERSION = 2
    const val SELECT_FILTERS = "SELECT * FROM " + TABLE_FILTERS
    const val DELETE_FILTERS = "DELETE FROM " + TABLE_FILTERS
    private const val SUB_CATEGORY_ID_FIELD = "sub_category_id = :subCategoryId"
    /**
     * These column names must match the price_ prefix on the embedded range in FiltersEntity.
     */
    private const val PRICE_RANGES_FIELD = " price_min = :min, price_max = :max"

    const val UPDATE_SUB_CATEGORY_ID =
        "UPDATE " + TABLE_FILTERS + " SET " + SUB_CATEGORY_ID_FIELD
    const val UPDATE_PRICE_RANGES = "UPDATE " + TABLE_FILTERS + " SET " + PRICE_RANGES_FIELD
}
