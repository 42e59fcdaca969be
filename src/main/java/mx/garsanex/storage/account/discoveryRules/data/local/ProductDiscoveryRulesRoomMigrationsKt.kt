/*
 * Room migration from schema version 20 to 21 that adds the discovery rules table.
 */
@file:JvmName("ProductDiscoveryRulesRoomMigrationsKt")

package mx.garsanex.storage.account.discoveryRules.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val PRODUCT_DISCOVERY_RULES_MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, nullability and the id primary key mirror ProductDiscoveryEntity; Room
        // checks the migrated table against the entity, so both must change together.
        database.execSQL("CREATE TABLE `$TABLE_PRODUCT_DISCOVERY` (" +
                "`id` INTEGER PRIMARY KEY NOT NULL, " +
                "`priceAmount` FLOAT NOT NULL, " +
                "`limit` INTEGER NOT NULL, " +
                "`checkoutLimit` INTEGER NOT NULL, " +
                "`version` INTEGER NOT NULL)")
    }
}
