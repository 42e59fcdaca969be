/*
 * Fetches the Mmp configuration over REST with a Ktor client, maps the response to the domain
 * type, and turns any failure into an error Result.
 */
package mx.garsanex.mobile.features.mmp.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments

import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.result.Result

import unnamed.MmpApiResponse
import unnamed.toMmpConfiguration
import unnamed.MmpConfiguration

class MmpRemoteDataSource(
  private val httpClient: HttpClient,
) : IMmpRemoteDataSource {
  override suspend fun fetchMmpConfiguration(): Result<MmpConfiguration> {
    return try {
      val response: MmpApiResponse =
        httpClient
          .get {
            url {
              // The segments are appended to the request URL, so the path ends in
              // mobile-api/v1/features/mmp.
              appendPathSegments("mobile-api", "v1", "features", "mmp")
            }
          }.body()

      return Result.Success(response.toMmpConfiguration())
    } catch (e: Exception) {
      // Exceptions from the request, body deserialization or mapping become an error Result, so
      // callers get a value instead of a throw.
      Result.Error(e.handleRestException())
    }
  }
}
