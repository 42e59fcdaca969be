/*
 * Caches one Apollo 3 client on the injected OkHttp client and rebuilds it whenever the
 * configuration provider's GraphQL URL no longer matches the URL the cached client was built with.
 */
package mx.garsanex.core.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.empty
import okhttp3.OkHttpClient

class ApolloClientProvider(
  private val okHttpClient: OkHttpClient,
  private val configurationProvider: ConfigurationProvider,
) {
  /**
   * Null until the first call, and serverUrl starts empty, so the first getApolloClient call
   * always builds a client; each rebuild replaces both fields and drops the old client.
   */
  private var apolloClient: ApolloClient? = null
  private var serverUrl = String.empty()

  fun getApolloClient(): ApolloClient = apolloClient.let { client ->
    if (urlChanged() || client == null) {
      buildNewClient()
    } else {
      return client
    }
  }

  private fun buildNewClient(): ApolloClient {
    serverUrl = configurationProvider.getUrl()

    return buildApolloClient().also { client ->
      apolloClient = client
    }
  }

  private fun buildApolloClient(): ApolloClient {
    return ApolloClient.Builder()
      .serverUrl(serverUrl)
      .okHttpClient(okHttpClient)
      .build()
  }

  private fun urlChanged(): Boolean {
    return serverUrl != configurationProvider.getUrl()
  }
}
