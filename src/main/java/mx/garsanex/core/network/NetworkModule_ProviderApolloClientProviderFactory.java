/*
 * Builds an ApolloClientProvider from an OkHttpClient and a ConfigurationProvider via
 * NetworkModule.INSTANCE. It sits between NetworkModule_ProvideOkHttpClientFactory, whose output
 * type it takes, and NetworkModule_ProvideApolloClientFactory, which takes its output type. get()
 * resolves both inputs on every call; nothing is cached here.
 */
package mx.garsanex.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProviderApolloClientProviderFactory implements Factory<ApolloClientProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  public NetworkModule_ProviderApolloClientProviderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApolloClientProvider get() {
    // The OkHttpClient is resolved before the ConfigurationProvider because Java evaluates
    // arguments left to right.
    return providerApolloClientProvider(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProviderApolloClientProviderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    return new NetworkModule_ProviderApolloClientProviderFactory(okHttpClientProvider, configurationProvider);
  }

  public static ApolloClientProvider providerApolloClientProvider(
      OkHttpClient okHttpClient, ConfigurationProvider configurationProvider) {
    // Throws rather than returning null if the module method yields no provider.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerApolloClientProvider(okHttpClient, configurationProvider));
  }
}
