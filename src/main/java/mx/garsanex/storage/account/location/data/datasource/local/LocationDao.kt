package mx.garsanex.storage.account.location.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.garsanex.core.extensions.empty

@Dao
interface LocationDao {
    /**
     * The table keeps one row with id 1; every read, update and delete targets only that row.
     */
    @Query("SELECT * FROM locations WHERE id = 1")
    suspend fun get(): LocationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locationEntity: LocationEntity): Long

    @Query(
        "UPDATE locations SET " +
                "zip_code = :zipCode, " +
                "address_id =:addressId, " +
                "address_name =:addressName, " +
                "store_id =:storeId " +
                "WHERE id = 1"
    )
    /**
     * Changes nothing when row 1 is missing; it never inserts.
     */
    suspend fun updateLocationAddress(
        zipCode: String,
        addressId: String,
        addressName: String,
        storeId: String = String.empty()
    )

    @Query("DELETE FROM locations WHERE locations.id = 1")
    suspend fun deleteAddress()
}
