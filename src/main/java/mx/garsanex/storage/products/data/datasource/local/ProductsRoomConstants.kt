/*
 * Holds the table and database names, version numbers and SQL strings built from private WHERE
 * fragments that use Room named parameters.
 */
package mx.garsanex.storage.products.data.datasource.local

const val TABLE_PRODUCTS = "products"

private const val BY_ID = "id = :id"
private const val BY_TYPE = "product_type = :productType"

/**
 * Expands to "SELECT * FROM products WHERE id = :id".
 */
const val SELECT_PRODUCT_BY_ID = "SELECT * FROM $TABLE_PRODUCTS WHERE ${BY_ID}"

const val DELETE_PRODUCTS = "DELETE FROM $TABLE_PRODUCTS WHERE ${BY_TYPE}"

const val DATABASE_PRODUCTS_NAME = "products.db"
const val DATABASE_PRODUCTS_VERSION_24 = 24
const val DATABASE_PRODUCTS_VERSION = 26
