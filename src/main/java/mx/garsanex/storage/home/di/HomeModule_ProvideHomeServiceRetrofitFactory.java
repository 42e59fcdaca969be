/*
 * Turns the shared Retrofit instance into a HomeRetrofit through
 * HomeModule.INSTANCE.provideHomeServiceRetrofit, rejecting a null result.
 */
package mx.garsanex.storage.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.home.data.datasource.HomeRetrofit;

import retrofit2.Retrofit;

public final class HomeModule_ProvideHomeServiceRetrofitFactory implements Factory<HomeRetrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideHomeServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeRetrofit get() {
    // Each call fetches the Retrofit from its provider and asks the module again; nothing is
    // cached in this class.
    return provideHomeServiceRetrofit(retrofitProvider.get());
  }

  public static HomeModule_ProvideHomeServiceRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideHomeServiceRetrofitFactory(retrofitProvider);
  }

  public static HomeRetrofit provideHomeServiceRetrofit(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeServiceRetrofit(retrofit));
  }
}
