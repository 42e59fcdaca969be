/*
 * Room database holding only the filters table, shared as one process-wide instance through
 * getInstance.
 */
package mx.garsanex.storage.filters.data.datasource

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FiltersEntity::class], version = Local.DATABASE_FILTERS_VERSION)
abstract class SearchRoomDatabase : RoomDatabase() {

    abstract fun filtersDao(): FiltersDao

    companion object {
        @Volatile
        private var instance: SearchRoomDatabase? = null

        fun getInstance(context: Context): SearchRoomDatabase {
            // With double-checked locking, the volatile read skips the lock once the database is
            // built, and the second check inside synchronized stops two threads from each building
            // one.
            return instance ?: synchronized(this) {
                instance ?: build(context).also {
                    instance = it
                }
            }
        }

        fun build(context: Context): SearchRoomDatabase {
            return Room.databaseBuilder(
                context, SearchRoomDatabase::class.java, Local.DATABASE_FILTERS_NAME
            ).fallbackToDestructiveMigration().build()
        }
    }
}
