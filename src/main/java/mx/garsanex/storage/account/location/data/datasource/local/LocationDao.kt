package mx.garsanex.storage.account.location.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.garsanex.core.extensions.empty

@Dao
interface LocationDao {
    /**
     * Reads only the first row.
     */
    @Query(SELECT_LOCATION)
    suspend fun get(): LocationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locationEntity: LocationEntity): Long

    @Query(UPDATE_LOCATION)
    /**
     * Changes nothing when no row is stored; it never inserts.
     */
    suspend fun updateLocationAddress(
        zipCode: String,
        addressId: String,
        addressName: String,
        storeId: String = String.empty()
    )

    /**
     * Clears only the saved address; zip code and store id stay.
     */
    @Query(DELETE_ADDRESS)
    suspend fun deleteAddress()
}
