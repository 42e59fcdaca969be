/*
 * Supplies a ChuckerInterceptor built by NetworkModule.INSTANCE from the Application. get()
 * resolves the Application on each call and delegates to the static provideChuckerInterceptor, so
 * each get() asks the module again. The result matches the interceptor input of
 * NetworkModule_ProvideOkHttpClientBuilderFactory.
 */
package mx.garsanex.core.network;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor(applicationProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(applicationProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Application application) {
    // A null from the module method becomes an exception here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(application));
  }
}
