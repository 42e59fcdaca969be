/*
 * Turns an OkHttpClient.Builder into the OkHttpClient binding through NetworkModule.INSTANCE.
 * get() obtains a builder from its Provider on each call, so the outcome depends on whether that
 * Provider returns a fresh or a shared builder. The resulting client is the input both the Apollo
 * and the Retrofit client provider factories below take.
 */
package mx.garsanex.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
    // A null client from the module method makes this call throw.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientBuilder));
  }
}
