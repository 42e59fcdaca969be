/*
 * Defines the Room row holding a saved address, its zip code and the store id resolved for it,
 * plus a mapping back to the domain type.
 */
package mx.garsanex.storage.account.location.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.address.domain.LocationAddress

/**
 * An id of 0 lets SQLite assign one; LocationDao reads only the first row.
 */
@Entity(tableName = TABLE_LOCATION)
data class LocationEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo("id") val id: Long = 0L,
    @ColumnInfo("addressId") val addressId: String = String.empty(),
    @ColumnInfo("addressName") val addressName: String = String.empty(),
    @ColumnInfo("zipCode") val zipCode: String = String.empty(),
    @ColumnInfo("storeId") val storeId: String = String.empty(),
)

/**
 * Drops id and storeId, and passes the rest by position as zip code, address id, address name.
 */
fun LocationEntity.toLocationAddress(): LocationAddress =
    LocationAddress(zipCode, addressId, addressName)
