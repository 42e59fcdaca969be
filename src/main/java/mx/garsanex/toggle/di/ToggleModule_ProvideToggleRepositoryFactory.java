/*
 * Provides the ToggleRepository. get() resolves a ToggleRemoteDataSource from its provider and
 * passes it to ToggleModule.provideToggleRepository. The static provideToggleRepository accepts an
 * existing data source directly. Both paths throw if the module returns null.
 */
package mx.garsanex.toggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.toggle.data.ToggleRepository;
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;

public final class ToggleModule_ProvideToggleRepositoryFactory implements Factory<ToggleRepository> {
  private final Provider<ToggleRemoteDataSource> toggleRemoteDataSourceProvider;

  public ToggleModule_ProvideToggleRepositoryFactory(
      Provider<ToggleRemoteDataSource> toggleRemoteDataSourceProvider) {
    this.toggleRemoteDataSourceProvider = toggleRemoteDataSourceProvider;
  }

  @Override
  public ToggleRepository get() {
    // A data source is requested on each call, so repeated get() calls may build separate
    // data-source chains unless the provider is scoped.
    return provideToggleRepository(toggleRemoteDataSourceProvider.get());
  }

  public static ToggleModule_ProvideToggleRepositoryFactory create(
      Provider<ToggleRemoteDataSource> toggleRemoteDataSourceProvider) {
    return new ToggleModule_ProvideToggleRepositoryFactory(toggleRemoteDataSourceProvider);
  }

  public static ToggleRepository provideToggleRepository(
      ToggleRemoteDataSource toggleRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideToggleRepository(toggleRemoteDataSource));
  }
}
