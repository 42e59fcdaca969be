/*
 * Supplies the Retrofit binding by asking NetworkModule.INSTANCE to extract it from a
 * RetrofitClientProvider. get() resolves that provider each time and delegates to the static
 * provideRetrofitClient; no instance is kept here, so every get() calls the module again.
 */
package mx.garsanex.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<RetrofitClientProvider> retrofitClientProvider;

  public NetworkModule_ProvideRetrofitClientFactory(
      Provider<RetrofitClientProvider> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitClient(retrofitClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientFactory create(
      Provider<RetrofitClientProvider> retrofitClientProvider) {
    return new NetworkModule_ProvideRetrofitClientFactory(retrofitClientProvider);
  }

  public static Retrofit provideRetrofitClient(RetrofitClientProvider retrofitClientProvider) {
    // checkNotNullFromProvides turns a null module result into an exception, so no null Retrofit
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitClient(retrofitClientProvider));
  }
}
