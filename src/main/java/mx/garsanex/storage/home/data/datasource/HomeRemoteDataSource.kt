/*
 * Calls HomeRetrofit for the home payload, converts it with toHomeDataList and wraps it in
 * Result.Success, while failures become Result.Error through restExceptionHandler.
 */
package mx.garsanex.storage.home.data.datasource

import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.home.data.model.toHomeDataList
import mx.garsanex.storage.home.domain.model.HomeData
import kotlin.coroutines.cancellation.CancellationException

class HomeRemoteDataSource(
    private val homeRetrofit: HomeRetrofit,
    private val restExceptionHandler: RestExceptionHandler
) {
    suspend fun fetchHome(
        authToken: String,
        zipCode: String,
        isUpdatedZipCode: Boolean
    ): Result<List<HomeData>> = try {
        val response = homeRetrofit.fetchHome(
            authToken = authToken,
            zipCode = zipCode,
            isUpdatedZipCode = isUpdatedZipCode
        )
        // A null conversion result becomes an empty list, so Success never carries null.
        Result.Success(response.toHomeDataList() ?: emptyList())
    } catch (ex: CancellationException) {
        // CancellationException is itself an Exception, so without this rethrow coroutine
        // cancellation would be swallowed as Result.Error.
        throw ex
    } catch (ex: Exception) {
        // Every other Exception is mapped through restExceptionHandler, so callers get Result.Error
        // instead.
        Result.Error(restExceptionHandler.cause(ex))
    }
}
