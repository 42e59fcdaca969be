/*
 * Dagger factory for SuggestionsRepository, whose only input is a SuggestionsRemoteDataSource.
 * get() resolves that provider and passes the value to the module's provideSuggestionsRepository
 * through the static method, which null-checks the result. Nothing is cached here, so each get()
 * asks the module again.
 */
package mx.garsanex.storage.suggestions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.suggestions.data.SuggestionsRepository;
import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource;

public final class StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory implements Factory<SuggestionsRepository> {
  private final Provider<SuggestionsRemoteDataSource> suggestionsRemoteDataSourceProvider;

  public StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory(
      Provider<SuggestionsRemoteDataSource> suggestionsRemoteDataSourceProvider) {
    this.suggestionsRemoteDataSourceProvider = suggestionsRemoteDataSourceProvider;
  }

  @Override
  public SuggestionsRepository get() {
    return provideSuggestionsRepository(suggestionsRemoteDataSourceProvider.get());
  }

  public static StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory create(
      Provider<SuggestionsRemoteDataSource> suggestionsRemoteDataSourceProvider) {
    return new StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory(suggestionsRemoteDataSourceProvider);
  }

  public static SuggestionsRepository provideSuggestionsRepository(
      SuggestionsRemoteDataSource suggestionsRemoteDataSource) {
    // Throws NullPointerException if the module returns null rather than handing null to callers.
    return Preconditions.checkNotNullFromProvides(StorageSuggestionsModule.INSTANCE.provideSuggestionsRepository(suggestionsRemoteDataSource));
  }
}
