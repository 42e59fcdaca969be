/*
 * Queries a GraphQL backend through Apollo to check zip codes, find the store for a zip code and
 * list a district's zip codes. Each public method builds a query, awaits fetch and walks the
 * success payload with safe calls. A null anywhere on that path falls back to an Error that wraps
 * result.error().
 */
package mx.garsanex.storage.account.location.data.datasource.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.FetchStoreIdsQuery
import mx.garsanex.storage.account.FetchZipCodeByDistrictQuery
import mx.garsanex.storage.account.ValidZipCodeQuery
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.location.data.model.getStoreId
import mx.garsanex.storage.account.location.data.model.toLocationAddresses
import mx.garsanex.storage.account.location.exception.InvalidZipCode
import mx.garsanex.storage.type.StoreFilterInput

class ZipCodeRemoteDataSource(
    private val apolloClient: ApolloClient
) {
    companion object {
        /**
         * Passed as the first argument of the district query.
         */
        private const val DISTRICT_FIRST_PARAM = 50
    }

    suspend fun validZipCode(zipCode: String):
            mx.garsanex.core.flow.Result<Unit> {
        val pincodeQuery = ValidZipCodeQuery
            .builder()
            .zipCode(zipCode)
            .build()

        val result = apolloClient.fetch(pincodeQuery)
        // An active flag of false becomes InvalidZipCode. A missing payload or a null flag becomes
        // the fetch error instead, so callers can tell a rejected zip code from a failed request.
        return result
            .success()
            ?.active
            ?.let { if (it) Result.Success(Unit) else Result.Error(InvalidZipCode()) }
            ?: Result.Error(result.error())
    }

    suspend fun validZipCodeSignUp(zipCode: String):
            mx.garsanex.core.flow.Result<Boolean> {
        val pincodeQuery = ValidZipCodeQuery
            .builder()
            .zipCode(zipCode)
            .build()

        val result = apolloClient.fetch(pincodeQuery)
        // Unlike validZipCode, an inactive zip code comes back as Success(false), which leaves the
        // decision to the sign-up caller.
        return result
            .success()
            ?.active?.let { mx.garsanex.core.flow.Result.Success(it) }
            ?: Result.Error(result.error())
    }

    suspend fun fetchStoreIdBy(zipCode: String): mx.garsanex.core.flow.Result<String> {
        val fetchStoresQuery = createFetchStoreIdsQuery(zipCode)
        val result = apolloClient.fetch(fetchStoresQuery)
        // If getStoreId returns null, the result is an Error that wraps result.error(), even when
        // the request itself succeeded.
        return result
            .success()
            ?.stores
            ?.edges
            ?.getStoreId()
            ?.let { Result.Success(it) }
            ?: Result.Error(result.error())
    }

    private fun createFetchStoreIdsQuery(zipCode: String): FetchStoreIdsQuery =
        FetchStoreIdsQuery
            .builder()
            .filter(StoreFilterInput.builder().postalCode(zipCode).build())
            .build()

    suspend fun fetchZipCodeBy(
        district: String
    ): mx.garsanex.core.flow.Result<List<LocationAddress>> {
        val fetchZipCodeByDistrictQuery = createFetchZipCodeByDistrictQuery(district)
        val result = apolloClient.fetch(fetchZipCodeByDistrictQuery)
        // A null district or null edges gives an Error. Otherwise toLocationAddresses maps the
        // edges to LocationAddress values.
        return result
            .success()
            ?.district
            ?.edges
            ?.toLocationAddresses()
            ?.let { Result.Success(it) }
            ?: Result.Error(result.error())
    }

    private fun createFetchZipCodeByDistrictQuery(name: String): FetchZipCodeByDistrictQuery =
        FetchZipCodeByDistrictQuery
            .builder()
            .first(DISTRICT_FIRST_PARAM)
            .name(name)
            .build()
}
