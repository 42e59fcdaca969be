/*
 * Room database for the location table, shared as one instance per process. getInstance is the
 * entry point, and build registers the step migrations.
 */
package mx.garsanex.storage.account.location.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [LocationEntity::class],
    version = DATABASE_LOCATION_VERSION
)
abstract class LocationRoomDatabase : RoomDatabase() {

    abstract fun locationDao(): LocationDao

    companion object {

        /**
         * Volatile makes one thread's write visible to the unlocked first read in getInstance on
         * other threads.
         */
        @Volatile
        private var INSTANCE: LocationRoomDatabase? = null

        fun getInstance(context: Context): LocationRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        /**
         * A direct call builds a separate instance that the cached singleton never sees.
         */
        fun build(context: Context): LocationRoomDatabase =
            Room
                .databaseBuilder(
                    context,
                    LocationRoomDatabase::class.java,
                    DATABASE_LOCATION_NAME
                )
                .addMigrations(ADDRESS_NAME_MIGRATION_2_3)
                .addMigrations(ADDRESS_STORE_ID_MIGRATION_3_4)
                .fallbackToDestructiveMigration()
                .build()
    }
}
