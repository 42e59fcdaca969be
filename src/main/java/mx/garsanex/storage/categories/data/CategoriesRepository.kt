/*
 * Serves the category list from the local cache when it can and from the remote source otherwise,
 * and writes each successful remote result back into the cache. A refresh skips reading the cache.
 * A cache miss, which the local source reports as an Error, triggers a fetch with the same
 * credentials. A single category can also be fetched remotely without touching the cache.
 */
package mx.garsanex.storage.categories.data

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.Result.Error
import mx.garsanex.core.flow.Result.Success
import mx.garsanex.storage.categories.data.datasource.local.CategoriesLocalDataSource
import mx.garsanex.storage.categories.data.datasource.remote.CategoriesRemoteDataSource
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.categories.domain.model.toCategoryEntityList

class CategoriesRepository(
    private val categoriesLocalDataSource: CategoriesLocalDataSource,
    private val categoriesRemoteDataSource: CategoriesRemoteDataSource
) {
    @Suppress("ReturnCount")
    suspend fun getOrFetchCategories(
        isRefresh: Boolean = false,
        authToken: String?,
        userId: String?,
        anonymousId: String?
    ): Result<List<Category>> {
        return when {
            // A refresh goes straight to the network. Cached rows are replaced only if the fetch
            // succeeds and are kept if it fails.
            isRefresh -> fetchCategories(authToken, userId, anonymousId)
            else -> {
                // The local source returns Error for an empty table, so an empty cache counts as a
                // miss and falls through to a fetch.
                when (val localCategories = categoriesLocalDataSource.getCategories()) {
                    is Success -> localCategories
                    is Error -> fetchCategories(authToken, userId, anonymousId)
                }
            }
        }
    }

    private suspend fun fetchCategories(
        authToken: String?,
        userId: String?,
        anonymousId: String?
    ): Result<List<Category>> {
        val fetched = categoriesRemoteDataSource.fetchCategories(
            authToken = authToken,
            userId = userId,
            anonymousId = anonymousId
        )
        // A failed fetch is returned unchanged and is never written to the cache.
        if (fetched is Success) {
            storeCategories(fetched.data)
        }

        return fetched
    }

    suspend fun storeCategories(categories: List<Category>) {
        categoriesLocalDataSource.storeCategories(categories.toCategoryEntityList())
    }

    suspend fun fetchCategoryLegacy(id: String): Result<Category> {
        return categoriesRemoteDataSource.fetchCategoryLegacy(id)
    }
}
