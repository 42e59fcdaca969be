/*
 * Declares the Room database that holds orders and products. getInstance lazily builds one shared
 * instance and returns it, while build creates a new database object on every call.
 */
package mx.garsanex.storage.orders.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

@Database(entities = [OrderEntity::class, ProductEntity::class], version = DATABASE_ORDER_VERSION, exportSchema = false)
abstract class OrderRoomDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao

    companion object {
        @Volatile
        private var INSTANCE: OrderRoomDatabase? = null


        fun getInstance(context: Context): OrderRoomDatabase {
            // The second null check inside synchronized stops two threads that both saw null from
            // each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also {
                    INSTANCE = it
                }
            }
        }

        fun build(context: Context): OrderRoomDatabase {
            return Room.databaseBuilder(context, OrderRoomDatabase::class.java, DATABASE_ORDER_NAME)
                    // wipes and rebuilds instead of migrating
                    // if no Migration object.
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
