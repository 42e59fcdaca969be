/*
 * Supplies an OkHttpClient.Builder that NetworkModule.INSTANCE configures from an
 * HttpLoggingInterceptor and a ChuckerInterceptor. get() resolves both providers on every call and
 * forwards them to the static provideOkHttpClientBuilder, which rejects a null result. The builder
 * type is what NetworkModule_ProvideOkHttpClientFactory consumes, making this the first step of
 * the OkHttp chain in this package.
 */
package mx.garsanex.core.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Arguments are evaluated left to right, so the logging interceptor is resolved before the
    // Chucker one; any side effects of those providers follow that order.
    return provideOkHttpClientBuilder(httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(httpLoggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // checkNotNullFromProvides throws when the module returns null, so callers of this static
    // method never receive a null builder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder(httpLoggingInterceptor, chuckerInterceptor));
  }
}
