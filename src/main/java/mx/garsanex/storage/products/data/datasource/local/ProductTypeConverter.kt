/*
 * Room type converters that store a product's nested fields as text columns and read them back.
 * Lists and the nutrition-tags object are written as Gson JSON, using a TypeToken so the generic
 * element type survives the round trip. The enum is stored by its constant name. Room calls each
 * from* method when writing and the matching to* method when reading, so every pair must stay
 * symmetric.
 */
package mx.garsanex.storage.products.data.datasource.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductTypeConverter {

    @TypeConverter
    fun fromVariantEntityList(value: List<VariantEntity>): String =
        run { Gson().toJson(value, object : TypeToken<List<VariantEntity>>(){}.type) }

    @TypeConverter
    fun toVariantEntityList(value: String) : List<VariantEntity> =
        Gson().fromJson(value, object: TypeToken<List<VariantEntity>>(){}.type)

    @TypeConverter
    fun fromCacheProductType(value: CacheProductType): String = value.name

    /**
     * valueOf throws IllegalArgumentException if a stored name no longer matches any constant, for
     * example after a constant is renamed.
     */
    @TypeConverter
    fun toCacheProductType(value: String) : CacheProductType =
        CacheProductType.valueOf(value)

    @TypeConverter
    fun fromMaturationOptionEntityList(value: List<MaturationOptionEntity>): String =
        run { Gson().toJson(value, object : TypeToken<List<MaturationOptionEntity>>(){}.type) }

    @TypeConverter
    fun toMaturationOptionEntityList(value: String) : List<MaturationOptionEntity> =
        Gson().fromJson(value, object : TypeToken<List<MaturationOptionEntity>>(){}.type)

    @TypeConverter
    fun fromImagesList(value: List<String>): String =
        Gson().toJson(value, object : TypeToken<List<String>>(){}.type)

    @TypeConverter
    fun toImagesList(value: String) : List<String> =
        Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>(){}.type) ?: emptyList()

    @TypeConverter
    fun fromNutritionTags(value: NutritionTagsEntity): String =
        Gson().toJson(value, object: TypeToken<NutritionTagsEntity>(){}.type)

    @TypeConverter
    fun toNutritionTags(value: String): NutritionTagsEntity =
        if (value.isNotEmpty()){
            Gson().fromJson(value, object: TypeToken<NutritionTagsEntity>(){}.type)
        } else {
            NutritionTagsEntity.empty()
        }

    @TypeConverter
    fun fromAdditionalProductInfoList(value: List<AdditionalProductInfoEntity>): String =
        Gson().toJson(value, object : TypeToken<List<AdditionalProductInfoEntity>>(){}.type)

    @TypeConverter
    fun toAdditionalProductInfoList(value: String): List<AdditionalProductInfoEntity> =
        if (value.isNotEmpty()){
            Gson().fromJson(
                value,
                object : TypeToken<List<AdditionalProductInfoEntity>>() {}.type
            )
        } else {
            emptyList()
        }
}
