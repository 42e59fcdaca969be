/*
 * Holds a single price value kept as a localized display string.
 */
package mx.garsanex.storage.products.data.datasource.local

data class AuxPriceEntity(
    val localized: String
)
