/*
 * Wraps Apollo 3 and Apollo 2 calls so each query or mutation returns a Result instead of throwing
 * on HTTP or network failures. Each public entry point passes its headers to the execute helper
 * for its client version. Both helpers map a 401 to ExpiredAuthToken, map other HTTP failures and
 * GraphQL errors to ApolloRequestException.Unknown, and map network failures to ConnectionNetwork.
 * Exceptions of any other type are not caught and reach the caller.
 */
package mx.garsanex.core.extensions

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.request.RequestHeaders
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation as ApolloOperation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.flow.Result
import com.apollographql.apollo.ApolloClient as ApolloClientLegacy
import com.apollographql.apollo.api.Mutation as MutationLegacy
import com.apollographql.apollo.api.Query as QueryLegacy
import com.apollographql.apollo.exception.ApolloHttpException as ApolloHttpExceptionLegacy
import com.apollographql.apollo.exception.ApolloNetworkException as ApolloNetworkExceptionLegacy

/**
 * Status of a request whose Authorization header the gateway no longer accepts.
 */
private const val HTTP_UNAUTHORIZED = 401

/**
 * Runs [query] with [headers] added as HTTP headers, exactly as given; a null value leaves its
 * header out. Data with no GraphQL error is a Success; anything else an Error.
 */
suspend fun <D : Query.Data> ApolloClient.fetch(
    query: Query<D>,
    headers: Map<String, String?> = emptyMap()
): Result<D> = execute(this.query(query), headers)

/**
 * Mutation counterpart of fetch, with the same header and result rules.
 */
suspend fun <D : Mutation.Data> ApolloClient.perform(
    mutation: Mutation<D>,
    headers: Map<String, String?> = emptyMap()
): Result<D> = execute(this.mutation(mutation), headers)

@JvmName("fetchWith")
suspend fun <D : Query.Data> fetch(
    apolloClient: ApolloClient,
    query: Query<D>,
    headers: Map<String, String?> = emptyMap()
): Result<D> = apolloClient.fetch(query, headers)

/**
 * Renamed for the same reason as fetchWith, here against the extension perform.
 */
@JvmName("performWith")
suspend fun <D : Mutation.Data> perform(
    apolloClient: ApolloClient,
    apolloMutation: Mutation<D>,
    headers: Map<String, String?> = emptyMap()
): Result<D> = apolloClient.perform(apolloMutation, headers)

/**
 * Headers are added before execute() because that call sends the request. A response carrying both
 * data and errors still becomes an Error, so callers never receive partial data.
 */
private suspend fun <D : ApolloOperation.Data> execute(
    call: ApolloCall<D>,
    headers: Map<String, String?>
): Result<D> = try {
    headers.forEach { (name, value) -> value?.let { call.addHttpHeader(name, it) } }
    val response = call.execute()
    // For example, data present with hasErrors() true gives Unknown, and null data with no errors
    // gives Unknown too.
    response.data?.takeUnless { response.hasErrors() }?.let { Result.Success(it) }
        ?: Result.Error(ApolloRequestException.Unknown())
} catch (exception: ApolloHttpException) {
    // Only a 401 is told apart: 401 gives ExpiredAuthToken, while 403 or 500 gives Unknown.
    Result.Error(
        if (exception.statusCode == HTTP_UNAUTHORIZED) ExpiredAuthToken()
        else ApolloRequestException.Unknown()
    )
} catch (exception: ApolloNetworkException) {
    Result.Error(ApolloRequestException.ConnectionNetwork())
}

/**
 * The same calls on the Apollo 2 client, used by the category, search, collection and shopping
 * list sources.
 */
suspend fun <D : Operation.Data, T : Any, V : Operation.Variables> ApolloClientLegacy.fetch(
    query: QueryLegacy<D, T, V>,
    headers: Map<String, String?> = emptyMap()
): Result<T> = execute { this.query(query).requestHeaders(headers.toRequestHeaders()).await() }

@JvmName("fetchWith")
suspend fun <D : Operation.Data, T : Any, V : Operation.Variables> fetch(
    apolloClient: ApolloClientLegacy,
    query: QueryLegacy<D, T, V>,
    headers: Map<String, String?> = emptyMap()
): Result<T> = apolloClient.fetch(query, headers)

/**
 * A null mutation is an Error and sends nothing.
 */
@JvmName("performWith")
suspend fun <D : Operation.Data, T : Any, V : Operation.Variables> perform(
    apolloClient: ApolloClientLegacy,
    apolloMutation: MutationLegacy<D, T, V>?,
    headers: Map<String, String?> = emptyMap()
): Result<T> = apolloMutation?.let { mutation ->
    execute { apolloClient.mutate(mutation).requestHeaders(headers.toRequestHeaders()).await() }
} ?: Result.Error(ApolloRequestException.Unknown())

/**
 * Applies the same rule as the Apollo 3 path: entries with a null value are dropped and the rest
 * become request headers.
 */
private fun Map<String, String?>.toRequestHeaders(): RequestHeaders =
    RequestHeaders.builder().apply {
        forEach { (name, value) -> value?.let { addHeader(name, it) } }
    }.build()

/**
 * Marked inline so the suspending await() inside call can run from the suspend caller even though
 * this function itself does not suspend.
 */
private inline fun <T : Any> execute(
    call: () -> com.apollographql.apollo.api.Response<T>
): Result<T> = try {
    val response = call()
    response.data?.takeUnless { response.hasErrors() }?.let { Result.Success(it) }
        ?: Result.Error(ApolloRequestException.Unknown())
} catch (exception: ApolloHttpExceptionLegacy) {
    // Apollo 2 exposes the status as code() rather than statusCode; the mapping is the same as the
    // Apollo 3 one.
    Result.Error(
        if (exception.code() == HTTP_UNAUTHORIZED) ExpiredAuthToken()
        else ApolloRequestException.Unknown()
    )
} catch (exception: ApolloNetworkExceptionLegacy) {
    Result.Error(ApolloRequestException.ConnectionNetwork())
}
