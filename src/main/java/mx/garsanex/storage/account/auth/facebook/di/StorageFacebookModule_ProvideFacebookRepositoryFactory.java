/*
 * Supplies FacebookRepository objects on top of a FacebookRemoteDataSource. get() resolves that
 * source, which in the remote-source factory is built from a CallbackManager, and passes it to
 * StorageFacebookModule's provider method.
 */
package mx.garsanex.storage.account.auth.facebook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository;
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource;

public final class StorageFacebookModule_ProvideFacebookRepositoryFactory implements Factory<FacebookRepository> {
  /**
   * The source is held as a Provider and read only when get() runs, so building this factory
   * requires no CallbackManager yet.
   */
  private final Provider<FacebookRemoteDataSource> facebookRemoteDataSourceProvider;

  public StorageFacebookModule_ProvideFacebookRepositoryFactory(Provider<FacebookRemoteDataSource> facebookRemoteDataSourceProvider) {
    this.facebookRemoteDataSourceProvider = facebookRemoteDataSourceProvider;
  }

  @Override
  public FacebookRepository get() {
    // Every call resolves the source again and asks the module for a repository. The factory
    // stores neither object.
    return provideFacebookRepository(facebookRemoteDataSourceProvider.get());
  }

  public static StorageFacebookModule_ProvideFacebookRepositoryFactory create(Provider<FacebookRemoteDataSource> facebookRemoteDataSourceProvider) {
    return new StorageFacebookModule_ProvideFacebookRepositoryFactory(facebookRemoteDataSourceProvider);
  }

  public static FacebookRepository provideFacebookRepository(FacebookRemoteDataSource facebookRemoteDataSource) {
    // A null from the module becomes a NullPointerException here, before it can reach
    // SocialAuthUseCase_Factory or any other consumer.
    return Preconditions.checkNotNullFromProvides(StorageFacebookModule.INSTANCE.provideFacebookRepository(facebookRemoteDataSource));
  }
}
