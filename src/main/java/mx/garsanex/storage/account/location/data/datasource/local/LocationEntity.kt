package mx.garsanex.storage.account.location.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.address.domain.LocationAddress

/**
 * The id is never generated, and LocationDao reads, updates and deletes only id 1, so other ids
 * stay invisible.
 */
@Entity(tableName = "locations")
data class LocationEntity(
    @PrimaryKey @ColumnInfo("id") val id: Long = 0L,
    @ColumnInfo("address_id") val addressId: String = String.empty(),
    @ColumnInfo("address_name") val addressName: String = String.empty(),
    @ColumnInfo("zip_code") val zipCode: String = String.empty(),
    @ColumnInfo("store_id") val storeId: String = String.empty(),
)

/**
 * Argument order must match LocationAddress: zip code, address id, then address name.
 */
fun LocationEntity.toLocationAddress(): LocationAddress =
    LocationAddress(zipCode, addressId, addressName)
