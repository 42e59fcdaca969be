/*
 * Holds hand-written Room migrations for the user database, each an object that runs SQL to move
 * the schema from one version to the next. Room calls migrate while opening the database. After
 * the last step, Room checks the tables against the entity classes, so each table created or
 * changed here has to match what those entities expect.
 */
package mx.garsanex.storage.account.user.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val PHONE_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only lets ALTER TABLE add a NOT NULL column when it has a non-null default, so
        // each existing row gets '' as its phone.
        database.execSQL("ALTER TABLE $TABLE_USER ADD COLUMN phone TEXT DEFAULT('') NOT NULL ")
    }
}

val CART_MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //CREATE CART TABLE
        database.execSQL(
            "CREATE TABLE `cart` " +
                    "(`cart_id` INTEGER PRIMARY KEY NOT NULL, " +
                    "`checkout_id` TEXT NOT NULL, " +
                    "`checkout_token` TEXT NOT NULL)"
        )

        database.execSQL(
            "CREATE TABLE `products` " +
                    "(`id` TEXT PRIMARY KEY NOT NULL, " +
                    "`name` TEXT NOT NULL , " +
                    "`description` TEXT NOT NULL," +
                    "`weight` REAL NOT NULL, " +
                    "`category_id` TEXT NOT NULL, " +
                    "`category_name` TEXT NOT NULL, " +
                    "`price` TEXT NOT NULL," +
                    "`image_url` TEXT NOT NULL, " +
                    "`is_available` INTEGER NOT NULL, " +
                    "`quantity` INTEGER NOT NULL, " +
                    "`on_sale` INTEGER NOT NULL, " +
                    "`price_without_discount` TEXT NOT NULL, " +
                    "`variants` TEXT NOT NULL," +
                    "`already_on_shopping_list` INTEGER NOT NULL, " +
                    "`product_type` TEXT NOT NULL, " +
                    "`maturation_options` TEXT NOT NULL, " +
                    "`cart_id` INTEGER NOT NULL)"
        )

        // The user table is rebuilt by creating a copy, filling it, dropping the old table and
        // renaming the copy. Only the eight columns listed here survive, and any other column of
        // the old table is discarded with its data.
        database.execSQL(
            "CREATE TABLE `user_backup`" +
                    "(`id` INTEGER PRIMARY KEY NOT NULL, " +
                    "`user_id` TEXT NOT NULL, " +
                    "`jwtToken` TEXT NOT NULL, " +
                    "`uuid` TEXT NOT NULL, " +
                    "`first_name` TEXT NOT NULL," +
                    "`last_name` TEXT NOT NULL," +
                    "`email` TEXT NOT NULL," +
                    "`phone` TEXT NOT NULL)")

        // The INSERT has no column list, so values go in by position, and the SELECT order must
        // match the declared column order of user_backup exactly.
        database.execSQL(
            "INSERT INTO `user_backup` " +
                    "SELECT `id`, `user_id`, `jwtToken`, `uuid`, `first_name`, `last_name`, `email`, `phone` " +
                    "FROM `$TABLE_USER`")
        database.execSQL("DROP TABLE `$TABLE_USER`")
        database.execSQL("ALTER TABLE `user_backup` RENAME TO `$TABLE_USER`")
    }
}

val PRODUCTS_MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `discount_percentage` INTEGER DEFAULT 0 NOT NULL")
    }
}

val COUNTRY_MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each added column has a default, so older rows stay valid; a row that existed before
        // this step reads birth_date '', receive_news 0 and fiscal_id ''.
        database.execSQL("ALTER TABLE `$TABLE_USER` ADD COLUMN `birth_date` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `$TABLE_USER` ADD COLUMN `receive_news` INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE `$TABLE_USER` ADD COLUMN `fiscal_id` TEXT DEFAULT '' NOT NULL")
    }
}

val COUNTRY_MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `$TABLE_USER` ADD COLUMN `dni` TEXT DEFAULT '' NOT NULL")
    }
}

val VOUCHERS_MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Room compares this table with VoucherEntity after migrating, so the column names, types
        // and nullability here must stay in line with that entity.
        database.execSQL(
            "CREATE TABLE `$TABLE_VOUCHERS` (`id` INTEGER PRIMARY KEY NOT NULL," +
                    " `voucher_code` TEXT NOT NULL," +
                    " `user_id` TEXT NOT NULL)"
        )
    }
}

val CART_MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `cart` ADD COLUMN `remote_cart_id` TEXT DEFAULT '' NOT NULL")
    }
}

val CART_MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table discards all its rows, including the remote_cart_id values added one
        // step earlier. A device going from 22 to 24 runs both steps in turn.
        database.execSQL("DROP TABLE `cart`")
    }
}
