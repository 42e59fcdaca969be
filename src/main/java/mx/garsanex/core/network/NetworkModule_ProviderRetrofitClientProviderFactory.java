/*
 * Builds a RetrofitClientProvider from an OkHttpClient and a ConfigurationProvider via
 * NetworkModule.INSTANCE. It links the OkHttpClient binding to
 * NetworkModule_ProvideRetrofitClientFactory, which consumes this output type, parallel to the
 * Apollo path. get() resolves both inputs on each call and keeps no result between calls.
 */
package mx.garsanex.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProviderRetrofitClientProviderFactory implements Factory<RetrofitClientProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  public NetworkModule_ProviderRetrofitClientProviderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RetrofitClientProvider get() {
    // Left-to-right evaluation means the OkHttpClient Provider is queried before the
    // ConfigurationProvider Provider.
    return providerRetrofitClientProvider(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProviderRetrofitClientProviderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationProvider> configurationProvider) {
    return new NetworkModule_ProviderRetrofitClientProviderFactory(okHttpClientProvider, configurationProvider);
  }

  public static RetrofitClientProvider providerRetrofitClientProvider(
      OkHttpClient okHttpClient, ConfigurationProvider configurationProvider) {
    // A null from the module method raises an exception here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitClientProvider(okHttpClient, configurationProvider));
  }
}
