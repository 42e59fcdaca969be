/*
 * Declares the Room database that holds the user, voucher and product discovery tables, and hands
 * out one shared instance of it. getInstance caches the object made by build, which registers the
 * migrations so Room can step an older file on disk up to DATABASE_USER_VERSION. Room's generated
 * code implements the three abstract DAO accessors, and other classes reach the tables through
 * them.
 */
package mx.garsanex.storage.account.user.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mx.garsanex.storage.account.discoveryRules.data.local.PRODUCT_DISCOVERY_RULES_MIGRATION_20_21
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryEntity
import mx.garsanex.storage.products.data.datasource.local.COUNTRY_MIGRATION_17_18
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_7_8
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_8_9
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_9_10
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_10_11
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_11_12
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_12_13
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_13_14
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_14_15
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_15_16
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_18_19
import mx.garsanex.storage.products.data.datasource.local.PRODUCTS_MIGRATION_19_20
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao
import mx.garsanex.storage.voucher.data.datasource.local.VoucherEntity

@Database(
    entities = [UserEntity::class, VoucherEntity::class, ProductDiscoveryEntity::class],
    version = DATABASE_USER_VERSION, exportSchema = true
)
abstract class UserRoomDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun voucherDao(): VoucherDao

    abstract fun productDiscoveryRulesDao(): ProductDiscoveryRulesDao

    companion object {
        /**
         * Volatile makes a value written inside the synchronized block visible to threads that
         * read it on the fast path without taking the lock.
         */
        @Volatile
        private var instance: UserRoomDatabase? = null

        /**
         * This is double-checked locking. The first null check skips the lock once the database
         * exists, and the second check inside synchronized stops two threads that both saw null
         * from each building a database.
         */
        fun getInstance(context: Context): UserRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: build(context).also { instance = it }
            }

        /**
         * Each call opens a new database object, and only getInstance reuses one. Room chains
         * migrations by their start and end versions, so an upgrade from 5 to 8 runs 5→6, 6→7 and
         * 7→8 whatever their order in this list. If no chain links the stored version to the
         * target, fallbackToDestructiveMigration makes Room drop and recreate the tables instead
         * of throwing, and their rows are lost.
         */
        fun build(context: Context): UserRoomDatabase =
            Room.databaseBuilder(
                context,
                UserRoomDatabase::class.java, DATABASE_USER_NAME
            ).addMigrations(
                PHONE_MIGRATION_2_3,
                CART_MIGRATION_4_5,
                PRODUCTS_MIGRATION_5_6,
                COUNTRY_MIGRATION_6_7,
                PRODUCTS_MIGRATION_7_8,
                PRODUCTS_MIGRATION_8_9,
                PRODUCTS_MIGRATION_9_10,
                PRODUCTS_MIGRATION_10_11,
                PRODUCTS_MIGRATION_11_12,
                PRODUCTS_MIGRATION_12_13,
                PRODUCTS_MIGRATION_13_14,
                PRODUCTS_MIGRATION_14_15,
                PRODUCTS_MIGRATION_15_16,
                COUNTRY_MIGRATION_16_17,
                COUNTRY_MIGRATION_17_18,
                PRODUCTS_MIGRATION_18_19,
                PRODUCTS_MIGRATION_19_20,
                PRODUCT_DISCOVERY_RULES_MIGRATION_20_21,
                VOUCHERS_MIGRATION_21_22,
                CART_MIGRATION_22_23,
                CART_MIGRATION_23_24
            ).fallbackToDestructiveMigration().build()
    }
}
