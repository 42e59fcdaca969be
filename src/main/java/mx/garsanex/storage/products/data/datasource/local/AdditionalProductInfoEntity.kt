package mx.garsanex.storage.products.data.datasource.local

/**
 * One row of a product's nutritional information: the label is stored under key.
 */
data class AdditionalProductInfoEntity(
    val key: String,
    val value: String
)
