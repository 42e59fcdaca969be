/*
 * SQL keyword fragments with their own leading or trailing spaces, to be concatenated into
 * statement strings.
 */
package mx.garsanex.core.database

object Query {
    const val SELECT_FROM = "SELECT * FROM "
    const val DELETE_FROM = "DELETE FROM "
    const val TEXT_DEFAULT = "TEXT DEFAULT('') "
    const val ALTER_TABLE = "ALTER TABLE "
    const val ADD_COLUMN = " ADD COLUMN "
    const val WHERE = " WHERE "
    const val SET = " SET "
    const val NOT_NULL = "NOT NULL "
    const val UPDATE = "UPDATE "
}
