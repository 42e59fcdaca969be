/*
 * Holds the database file name, schema version and table name, and builds from them the SQL
 * strings that the DAO queries use.
 */
package mx.garsanex.storage.categories.data.datasource

object Local {
    const val DELETE_CATEGORIES = """DELETE FROM categories"""
    const val DATABASE_CATEGORIES_NAME = "categories.db"
    const val DATABASE_CATEGORIES_VERSION = 2

    const val TABLE_CATEGORIES = "categories"

    const val SELECT_CATEGORIES = """SELECT * FROM """.plus(TABLE_CATEGORIES)
    private const val BY_ID_LIMIT = """id = :id LIMIT 1"""

    const val SELECT_CATEGORY_BY_ID = """SELECT * FROM """.plus(TABLE_CATEGORIES).plus(" WHERE ").plus(BY_ID_LIMIT)
}
