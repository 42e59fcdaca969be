@file:JvmName("CategoryEntityKt")

package mx.garsanex.storage.categories.data.datasource.local

import mx.garsanex.storage.categories.domain.model.Category

fun List<CategoryEntity>.toCategories(): List<Category> {
    return map(CategoryEntity::toCategory)
}

/**
 * Recursive: children convert through the same path, to whatever depth the entity holds.
 */
fun CategoryEntity.toCategory(): Category {
    return Category(
        id = id,
        name = name,
        backgroundImage = backgroundImage,
        recommendImage = recommendImage,
        childCategories = childCategories.toCategories()
    )
}
