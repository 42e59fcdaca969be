/*
 * Converts domain Category lists into CategoryEntity lists for storage, or into a CollectionType
 * wrapper or a list of their names.
 */
package mx.garsanex.storage.categories.domain.model

import mx.garsanex.storage.categories.data.datasource.local.CategoryEntity
import mx.garsanex.storage.products.domain.CollectionType

/**
 * Children are stored inside their parent's entity, to every nesting level.
 */
fun List<Category>.toCategoryEntityList(): List<CategoryEntity> = map { it.toCategoryEntity() }

/**
 * key is not passed, so each entity takes the constructor's default; the recursion ends at
 * categories whose child list is empty.
 */
private fun Category.toCategoryEntity() = CategoryEntity(
    id = id,
    name = name,
    backgroundImage = backgroundImage,
    recommendImage = recommendImage,
    childCategories = childCategories.toCategoryEntityList()
)

fun List<Category>.toCategoryCollection() = CollectionType.Categories(this)

fun List<Category>.toListOfNames(): List<String> = map { it.name }
