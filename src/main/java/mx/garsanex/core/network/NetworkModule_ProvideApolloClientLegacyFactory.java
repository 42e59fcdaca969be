/*
 * Supplies the Apollo 2 client to the dependency graph from an OkHttpClient and the
 * ConfigurationProvider, each fetched from its provider only when get() runs. The factory keeps
 * just those two providers. The core component does not wrap this binding in a cached provider; it
 * calls the static method on every provideApolloClientLegacy() call, so each such call goes back
 * to NetworkModule.
 */
package mx.garsanex.core.network;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApolloClientLegacyFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  public NetworkModule_ProvideApolloClientLegacyFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClientLegacy(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvideApolloClientLegacyFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    return new NetworkModule_ProvideApolloClientLegacyFactory(okHttpClientProvider, configurationProvider);
  }

  public static ApolloClient provideApolloClientLegacy(
      OkHttpClient okHttpClient, ConfigurationProvider configurationProvider) {
    // Throws instead of handing on a null client from the module.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClientLegacy(okHttpClient, configurationProvider));
  }
}
