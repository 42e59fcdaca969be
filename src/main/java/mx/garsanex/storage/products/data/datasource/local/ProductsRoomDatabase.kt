/*
 * Declares the Room database that holds products, product types and recent searches, and hands out
 * one shared instance of it.
 */
package mx.garsanex.storage.products.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao
import mx.garsanex.storage.products.recentsearch.data.RecentSearchEntity

@Database(
    entities = [ProductEntity::class, CacheProductTypeEntity::class, RecentSearchEntity::class],
    version = DATABASE_PRODUCTS_VERSION,
    exportSchema = false
)
abstract class ProductsRoomDatabase : RoomDatabase() {
    abstract fun productsDao(): ProductsDao

    abstract fun cacheProductTypeDao(): CacheProductTypeDao

    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        @Volatile
        private var INSTANCE: ProductsRoomDatabase? = null

        fun getInstance(context: Context): ProductsRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        /**
         * Returns a new database on every call, and only getInstance caches one. An install at
         * version 24 upgrades to 26 through the registered migration. Any other older version has
         * its tables dropped and recreated, and its cached data is lost.
         */
        fun build(context: Context): ProductsRoomDatabase =
            Room.databaseBuilder(
                context,
                ProductsRoomDatabase::class.java,
                DATABASE_PRODUCTS_NAME
            )
                .addMigrations(RECENT_SEARCHES_MIGRATION)
                .fallbackToDestructiveMigration()
                .build()
    }
}
