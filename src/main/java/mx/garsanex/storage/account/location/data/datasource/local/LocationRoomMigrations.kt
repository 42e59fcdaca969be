/*
 * Step migrations for the location table. Room chains them, so a file at version 2 runs 2→3 and
 * then 3→4, and each step adds one text column.
 */
package mx.garsanex.storage.account.location.data.datasource.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val ADDRESS_NAME_MIGRATION_2_3 = object : Migration(
    DATABASE_LOCATION_VERSION_2,
    DATABASE_LOCATION_VERSION_3
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_ADDRESS_NAME)
    }
}

val ADDRESS_STORE_ID_MIGRATION_3_4 = object : Migration(
    DATABASE_LOCATION_VERSION_3,
    DATABASE_LOCATION_VERSION_4
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_STORE_ID)
    }
}
