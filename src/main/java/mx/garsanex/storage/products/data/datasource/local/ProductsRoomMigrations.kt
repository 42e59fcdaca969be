/*
 * Defines schema upgrade steps for the products and recent-search tables. Each step is a Migration
 * that runs raw ALTER TABLE statements for one version range. Every step only adds columns, so
 * existing rows keep their data and take the new column's default. Room chains steps whose ranges
 * meet end to end to reach the target version. It considers only the steps registered on the
 * builder.
 */
package mx.garsanex.storage.products.data.datasource.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite refuses to add a NOT NULL column without a default, so each column added here and below
 * declares one. Old rows then read back as an empty string, 0 or 0.0.
 */
val PRODUCTS_MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD COLUMN `price_currency` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD COLUMN `order_id` TEXT DEFAULT '' NOT NULL")
        // Each statement adds a single column, because SQLite's ALTER TABLE adds only one column
        // at a time. A step with several columns therefore runs several statements in order.
        db.execSQL("ALTER TABLE `products` ADD COLUMN `order_initial_quantity` INTEGER DEFAULT 0 NOT NULL")
    }
}

val PRODUCTS_MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD COLUMN `promo_label` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `products` ADD COLUMN `discount` DOUBLE DEFAULT 0.0 NOT NULL")
    }
}

val PRODUCTS_MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `show_price_weight_unit` INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `images` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `weight_unit` INTEGER DEFAULT 0 NOT NULL")
    }
}

val PRODUCTS_MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The numeric bundle amount is a DOUBLE defaulting to 0.0, while the label and the
        // localized price are TEXT defaulting to an empty string.
        database.execSQL("ALTER TABLE `products` ADD COLUMN `discount_bundle_price_amount` DOUBLE DEFAULT 0.0 NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `discount_bundle_price_localized` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `discount_bundle_min_quantity` INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `discount_bundle_label` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `promo_font_color` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `promo_background_color` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `aux_price_localized` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `loyalty_label` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `uof_short_product_name` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `uof_unit_of_measure_value` TEXT DEFAULT '' NOT NULL")
    }
}

val COUNTRY_MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `loyalty_promotion_type` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `nutrition_tags` TEXT DEFAULT '' NOT NULL")
    }
}

val PRODUCTS_MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `products` ADD COLUMN `nutritional_info_title` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `products` ADD COLUMN `nutritional_info_info` TEXT DEFAULT '' NOT NULL")
    }
}

//Recent searches

val RECENT_SEARCHES_MIGRATION = object : Migration(24, 26) {
    // Covers 24 to 26 in one step, so a database at version 24 never passes through 25. The only
    // change is the new image_url column on recent_search.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `recent_search` ADD COLUMN `image_url` TEXT DEFAULT '' NOT NULL")
    }
}
