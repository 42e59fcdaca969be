/*
 * Supplies a VerifyAccountRepository to Dagger. The repository takes only a remote data source,
 * with no local one: get() resolves that source through the held provider and passes it to
 * VerifyAccountModule's provideVerifyAccountRepository.
 */
package mx.garsanex.storage.account.verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.verification.data.VerifyAccountRemoteDataSource;
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository;

public final class VerifyAccountModule_ProvideVerifyAccountRepositoryFactory implements Factory<VerifyAccountRepository> {
  private final Provider<VerifyAccountRemoteDataSource> verifyAccountRemoteDataSourceProvider;

  public VerifyAccountModule_ProvideVerifyAccountRepositoryFactory(Provider<VerifyAccountRemoteDataSource> verifyAccountRemoteDataSourceProvider) {
    this.verifyAccountRemoteDataSourceProvider = verifyAccountRemoteDataSourceProvider;
  }

  @Override
  public VerifyAccountRepository get() {
    // Resolving the data source here can in turn resolve its own dependencies, so a single get()
    // may build a whole chain.
    return provideVerifyAccountRepository(verifyAccountRemoteDataSourceProvider.get());
  }

  public static VerifyAccountModule_ProvideVerifyAccountRepositoryFactory create(Provider<VerifyAccountRemoteDataSource> verifyAccountRemoteDataSourceProvider) {
    return new VerifyAccountModule_ProvideVerifyAccountRepositoryFactory(verifyAccountRemoteDataSourceProvider);
  }

  public static VerifyAccountRepository provideVerifyAccountRepository(VerifyAccountRemoteDataSource verifyAccountRemoteDataSource) {
    // Rejects a null repository from the module with a NullPointerException, so downstream use
    // cases can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(VerifyAccountModule.INSTANCE.provideVerifyAccountRepository(verifyAccountRemoteDataSource));
  }
}
