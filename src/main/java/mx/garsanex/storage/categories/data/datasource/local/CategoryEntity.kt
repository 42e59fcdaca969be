/*
 * Room row for one category. Its child categories are stored inside the parent row as a list
 * field, not as separate linked rows.
 */
package mx.garsanex.storage.categories.data.datasource.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.storage.categories.data.datasource.Local.TABLE_CATEGORIES

@Entity(tableName = TABLE_CATEGORIES)
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true)
    val key: Long = 0,
    val id: String,
    val name: String,
    val backgroundImage: String,
    val recommendImage: String,
    val childCategories: List<CategoryEntity>
)
