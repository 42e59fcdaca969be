/*
 * Room row holding the saved search filter, with the price range flattened into price_min and
 * price_max columns through the embedded prefix.
 */
package mx.garsanex.storage.filters.data.datasource

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Local.TABLE_FILTERS)
data class FiltersEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val query: String,
    val parentCategoryId: String,
    @ColumnInfo(name = "sub_category_id") val subCategoryId: String,
    val categoryName: String,
    @Embedded(prefix = "price_") val priceRangeEntity: PriceRangeEntity
)
