/*
 * Wraps the DAO for the repository, turning entity rows into Category models and reporting missing
 * data as an Error result instead of an empty list or null.
 */
package mx.garsanex.storage.categories.data.datasource.local

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.Result.Error
import mx.garsanex.core.flow.Result.Success
import mx.garsanex.storage.categories.domain.model.Category

class CategoriesLocalDataSource(private val categoriesDao: CategoriesDao) {

    suspend fun storeCategories(categoryEntityList: List<CategoryEntity>) {
        categoriesDao.insertOrUpdate(categoryEntityList)
    }

    suspend fun getCategories(): Result<List<Category>> {
        val categoryEntityList = categoriesDao.getAll()
        return when {
            // An empty table yields Error rather than a Success holding an empty list, and that is
            // what makes the repository fall back to the network.
            categoryEntityList.isNotEmpty() -> Success(categoryEntityList.toCategories())
            else -> Error(IllegalStateException("Categories not cached"))
        }
    }

    suspend fun getCategory(id: String): Result<Category> {
        val categoryEntity = categoriesDao.get(id)
        return when (categoryEntity) {
            null -> Error(IllegalStateException("Category not cached"))
            else -> Success(categoryEntity.toCategory())
        }
    }
}
