/*
 * Supplies a HomeRepository to Dagger by taking a HomeRemoteDataSource from its provider and
 * passing it to HomeModule.INSTANCE.provideHomeRepository.
 */
package mx.garsanex.storage.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.home.data.HomeRepository;
import mx.garsanex.storage.home.data.datasource.HomeRemoteDataSource;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public HomeModule_ProvideHomeRepositoryFactory(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // The data source provider is queried on every call; this factory keeps no repository between
    // calls.
    return provideHomeRepository(homeRemoteDataSourceProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(homeRemoteDataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(HomeRemoteDataSource homeRemoteDataSource) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRepository(homeRemoteDataSource));
  }
}
