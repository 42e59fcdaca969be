/*
 * Declares the Room database that holds the category table and hands out one shared instance per
 * process, built on the first request.
 */
package mx.garsanex.storage.categories.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import mx.garsanex.storage.categories.data.datasource.Local.DATABASE_CATEGORIES_NAME
import mx.garsanex.storage.categories.data.datasource.Local.DATABASE_CATEGORIES_VERSION

@Database(
    entities = [CategoryEntity::class],
    version = DATABASE_CATEGORIES_VERSION,
    exportSchema = true
)
@TypeConverters(CategoryTypeConverter::class)
abstract class CategoriesRoomDatabase : RoomDatabase() {

    abstract fun categoriesDao(): CategoriesDao

    companion object {
        @Volatile
        private var INSTANCE: CategoriesRoomDatabase? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then read again
         * inside synchronized, so two threads racing on first use build only one database.
         */
        fun getInstance(context: Context): CategoriesRoomDatabase =
            INSTANCE ?: synchronized(this) {
                val instance = INSTANCE
                instance ?: build(context).also {
                    INSTANCE = it
                }
            }

        /**
         * When the version changes and no migration exists, Room drops and recreates the tables,
         * so the cached categories are lost and fetched again.
         */
        fun build(context: Context): CategoriesRoomDatabase =
            Room.databaseBuilder(context, CategoriesRoomDatabase::class.java, DATABASE_CATEGORIES_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
