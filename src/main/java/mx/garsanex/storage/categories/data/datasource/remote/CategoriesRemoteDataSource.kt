/*
 * Fetches categories over GraphQL through an ApolloClient and wraps the mapped domain Category
 * values in a Result. Both methods build a query, run it with the fetch extension and map the
 * response with the model converters. If any step of that chain yields null, they return a
 * Result.Error built from the response.
 */
package mx.garsanex.storage.categories.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.categories.FetchCategoriesQuery
import mx.garsanex.storage.categories.FetchCategoryLegacyQuery
import mx.garsanex.storage.categories.data.model.toCategories
import mx.garsanex.storage.categories.data.model.toCategoryLegacy
import mx.garsanex.storage.categories.domain.model.Category

class CategoriesRemoteDataSource(private val apolloClient: ApolloClient) {

    suspend fun fetchCategoryLegacy(id: String?): Result<Category> {
        // CATEGORY_FIRST_PARAM, which is 50, is wrapped as an optional input and passed as the
        // query's second argument.
        val query = FetchCategoryLegacyQuery(id, Input.optional(CATEGORY_FIRST_PARAM))
        val result = apolloClient.fetch(query)

        return result.success()?.category()?.toCategoryLegacy()?.let {
            Result.Success(it)
        } ?: Result.Error(result.error())
    }

    suspend fun fetchCategories(authToken: String?, userId: String?, anonymousId: String?): Result<List<Category>> {
        val query = FetchCategoriesQuery.builder().userId(userId).build()
        // Either header value may be null, and the map is passed to fetch as it is.
        val headers = mutableMapOf("Authorization" to authToken, "X-justo-AnonymousId" to anonymousId)

        val result = apolloClient.fetch(query, headers)

        return result.success()?.v1Categories()?.toCategories()?.let {
            Result.Success(it)
        } ?: Result.Error(result.error())
    }

    companion object {
        const val CATEGORY_FIRST_PARAM = 50
    }
}
