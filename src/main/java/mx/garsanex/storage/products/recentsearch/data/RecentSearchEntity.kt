package mx.garsanex.storage.products.recentsearch.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per query string. A REPLACE insert overwrites the row with the same query.
 */
@Entity(
    tableName = "recentsearch", indices = [
        Index(value = ["query"], unique = true),
    ]
)
data class RecentSearchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "query") val query: String,
    @ColumnInfo(name = "imageUrl") val imageUrl: String
)
