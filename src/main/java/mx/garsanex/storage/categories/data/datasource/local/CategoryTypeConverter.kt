/*
 * Lets Room keep a CategoryEntity list in one column: Gson writes it as JSON text, and a TypeToken
 * keeps the element type when reading it back.
 */
package mx.garsanex.storage.categories.data.datasource.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryTypeConverter {

    @TypeConverter
    fun fromCategoryEntityList(value: List<CategoryEntity>): String =
        Gson().toJson(value, object : TypeToken<List<CategoryEntity>>() {}.type)

    @TypeConverter
    fun toCategoryEntityList(value: String): List<CategoryEntity> =
        Gson().fromJson(value, object : TypeToken<List<CategoryEntity>>() {}.type)
}
