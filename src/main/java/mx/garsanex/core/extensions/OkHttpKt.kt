/*
 * Supplies Retrofit plumbing: an interceptor that copies each request with fixed headers added
 * before proceeding, and a kotlinx JSON converter factory.
 */
package mx.garsanex.core.extensions

import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json

fun getHeadersInterceptor(
    headers: Map<String, String> = getDefaultHeaders()
): Interceptor {
    return Interceptor { chain ->
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        headers.forEach { header ->
            requestBuilder.addHeader(header.key, header.value)
        }

        chain.proceed(requestBuilder.build())
    }
}

private fun getDefaultHeaders(): Map<String, String> {
    return mapOf(
        "User-Agent" to "android-app",
        "X-justo-Platform" to "android-app",
        "X-justo-PlatformVersion" to "16.3.5",
        "X-justo-PlatformEnv" to "release"
    )
}

/**
 * Unknown response fields are skipped instead of failing decoding.
 */
private fun getJson() = Json {
    ignoreUnknownKeys = true
    prettyPrint = true
}

/**
 * A new Json and a new factory are built on each read.
 */
val kotlinConverterFactory: Converter.Factory get() {
    @OptIn(ExperimentalSerializationApi::class)
    return getJson().asConverterFactory(
        "application/json; charset=UTF-8".toMediaType()
    )
}
