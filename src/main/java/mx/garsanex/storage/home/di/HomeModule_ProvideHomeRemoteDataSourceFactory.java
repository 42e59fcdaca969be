/*
 * Supplies a HomeRemoteDataSource to Dagger by taking a HomeRetrofit from its provider and handing
 * it to HomeModule.INSTANCE.provideHomeRemoteDataSource.
 */
package mx.garsanex.storage.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.home.data.datasource.HomeRemoteDataSource;
import mx.garsanex.storage.home.data.datasource.HomeRetrofit;

public final class HomeModule_ProvideHomeRemoteDataSourceFactory implements Factory<HomeRemoteDataSource> {
  private final Provider<HomeRetrofit> homeServiceRetrofitProvider;

  public HomeModule_ProvideHomeRemoteDataSourceFactory(
      Provider<HomeRetrofit> homeServiceRetrofitProvider) {
    this.homeServiceRetrofitProvider = homeServiceRetrofitProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    // Each call pulls a HomeRetrofit from the provider and asks the module again, because this
    // factory stores no result of its own.
    return provideHomeRemoteDataSource(homeServiceRetrofitProvider.get());
  }

  public static HomeModule_ProvideHomeRemoteDataSourceFactory create(
      Provider<HomeRetrofit> homeServiceRetrofitProvider) {
    return new HomeModule_ProvideHomeRemoteDataSourceFactory(homeServiceRetrofitProvider);
  }

  public static HomeRemoteDataSource provideHomeRemoteDataSource(
      HomeRetrofit homeServiceRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRemoteDataSource(homeServiceRetrofit));
  }
}
