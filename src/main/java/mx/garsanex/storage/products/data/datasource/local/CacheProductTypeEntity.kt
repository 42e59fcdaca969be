/*
 * Room table row that files one product id under one cache group.
 */
package mx.garsanex.storage.products.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.core.extensions.default_

/**
 * Only the generated id is the key, so the same product can be filed under several groups, or
 * twice in one.
 */
@Entity(tableName = "cache_product_types")
data class CacheProductTypeEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = Int.default_(),

    @ColumnInfo(name = "cache_product_type")
    val cacheProductType: CacheProductType,

    @ColumnInfo(name = "product_id")
    val productId: String
)
