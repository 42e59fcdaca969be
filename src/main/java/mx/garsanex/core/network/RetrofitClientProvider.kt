/*
 * Caches one Retrofit client for the configuration provider's REST URL and rebuilds it when that
 * URL changes. Each rebuild derives a new OkHttp client from the shared one and adds the headers
 * interceptor.
 */
package mx.garsanex.core.network

import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.getHeadersInterceptor
import mx.garsanex.core.extensions.kotlinConverterFactory
import mx.garsanex.core.extensions.empty
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitClientProvider(
  private val okHttpClient: OkHttpClient,
  private val configurationProvider: ConfigurationProvider,
) {
  private var retrofit: Retrofit? = null
  private var serverUrl = String.empty()

  fun getRetrofitClient(): Retrofit = retrofit.let { client ->
    if (urlChanged() || client == null) {
      buildNewClient()
    } else {
      return client
    }
  }

  private fun buildNewClient(): Retrofit {
    serverUrl = configurationProvider.getRestUrl()

    return buildRetrofitClient().also { client ->
      retrofit = client
    }
  }

  /**
   * baseUrl rejects a string that is not a valid HTTP URL, so a build fails if getRestUrl returns
   * an invalid value.
   */
  private fun buildRetrofitClient(): Retrofit {
    return Retrofit.Builder()
      .baseUrl(serverUrl)
      .addConverterFactory(kotlinConverterFactory)
      .client(addHeadersInterceptor())
      .build()
  }

  private fun addHeadersInterceptor(): OkHttpClient {
    // newBuilder leaves the shared client unchanged, so only Retrofit requests get the headers
    // interceptor.
    return okHttpClient.newBuilder()
      .addInterceptor(getHeadersInterceptor())
      .build()
  }

  private fun urlChanged(): Boolean {
    return serverUrl != configurationProvider.getRestUrl()
  }
}
