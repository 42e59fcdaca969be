/*
 * Builds the Ktor client and the helpers its REST calls share. httpClient sets up JSON decoding
 * and the base URL, and the setAuthHeaders overloads add optional auth headers to a request. A
 * caller that catches a request's exception can pass it to handleRestException to get the mapped
 * KtorRequestException.
 */
package mx.garsanex.mobile.core.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import mx.garsanex.mobile.PlatformHeaders
import java.io.IOException

/**
 * Requests only append path segments; the base is the platform's REST URL. Non-2xx answers throw,
 * and handleRestException maps them to KtorRequestException, carrying the error body's message.
 */
fun httpClient(engine: HttpClientEngine, platformHeaders: PlatformHeaders) = HttpClient(engine) {
    expectSuccess = true
    install(ContentNegotiation) {
        json(restJson)
    }
    defaultRequest {
        url(platformHeaders.getUrl())
    }
}

/**
 * Each header is appended only for a non-null value. An empty string is still sent, and calling
 * this twice appends each value twice.
 */
fun HeadersBuilder.setAuthHeaders(authToken: String?, anonymousId: String?) {
    authToken?.let { append("Authorization", it) }
    anonymousId?.let { append("X-justo-AnonymousId", it) }
}

fun HttpRequestBuilder.setAuthHeaders(authToken: String?, anonymousId: String?, origin: String? = null) {
    headers.setAuthHeaders(authToken, anonymousId)
    // Origin is skipped when it is null or empty, unlike the two auth headers.
    if (!origin.isNullOrEmpty()) header("origin", origin)
}

/**
 * Plain-function form; origin stays null, so no origin header is added.
 */
fun setAuthHeaders(builder: HttpRequestBuilder, authToken: String?, anonymousId: String?) =
    builder.setAuthHeaders(authToken, anonymousId)

/**
 * Suspends because it reads the error body. Example: a 403 whose body decodes to an
 * ErrorApiResponse with message "expired" becomes AuthenticationException("expired"). A connection
 * IOException becomes ConnectionNetworkException with no text, and any other exception comes back
 * unchanged.
 */
suspend fun Exception.handleRestException(): Exception = when (this) {
    is ClientRequestException -> when (response.status) {
        // 401 and 403 share one type, a 404 gets its own, and every other 4xx status becomes
        // ClientException.
        HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden ->
            KtorRequestException.AuthenticationException(response.errorText())
        HttpStatusCode.NotFound -> KtorRequestException.NotFoundException(response.errorText())
        else -> KtorRequestException.ClientException(response.errorText())
    }
    is ServerResponseException -> KtorRequestException.UnavailableServerException(response.errorText())
    is IOException -> KtorRequestException.ConnectionNetworkException
    else -> this
}

/** The message of an error body ([ErrorApiResponse]), else the body's text as it came. */
private suspend fun HttpResponse.errorText(): String = bodyAsText().let { text ->
    runCatching { restJson.decodeFromString(ErrorApiResponse.serializer(), text).message }.getOrNull() ?: text
}

/** Reads the REST answers and their error bodies alike. */
private val restJson = Json { ignoreUnknownKeys = true }

/**
 * Without this name, the extension and this function would share the JVM signature
 * handleRestException(Exception, Continuation) and clash.
 */
@JvmName("handleRestExceptionOf")
suspend fun handleRestException(exception: Exception): Exception = exception.handleRestException()
