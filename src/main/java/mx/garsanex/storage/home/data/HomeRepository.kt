/*
 * Repository that passes home fetch requests unchanged to HomeRemoteDataSource and returns its
 * Result of HomeData list, with no caching or mapping of its own.
 */
package mx.garsanex.storage.home.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.home.data.datasource.HomeRemoteDataSource
import mx.garsanex.storage.home.domain.model.HomeData

class HomeRepository(private val homeRemoteDataSource: HomeRemoteDataSource) {
    suspend fun fetchHome(
        authToken: String,
        zipCode: String,
        isUpdatedZipCode: Boolean
    ): Result<List<HomeData>> = homeRemoteDataSource.fetchHome(
        authToken = authToken,
        zipCode = zipCode,
        isUpdatedZipCode = isUpdatedZipCode
    )
}
