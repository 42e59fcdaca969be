/*
 * Supplies FacebookRemoteDataSource objects built from a CallbackManager. get() resolves the
 * manager from its provider and hands it to StorageFacebookModule's provider method, and the
 * result is null-checked.
 */
package mx.garsanex.storage.account.auth.facebook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.facebook.CallbackManager;
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource;

public final class StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory implements Factory<FacebookRemoteDataSource> {
  /**
   * The CallbackManager is resolved on each get(). Whether that yields the same manager every time
   * depends on how the provider is bound, not on this class.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  public StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookRemoteDataSource get() {
    return provideFacebookRemoteDataSource(callbackManagerProvider.get());
  }

  public static StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory create(Provider<CallbackManager> callbackManagerProvider) {
    return new StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory(callbackManagerProvider);
  }

  public static FacebookRemoteDataSource provideFacebookRemoteDataSource(CallbackManager callbackManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // data source.
    return Preconditions.checkNotNullFromProvides(StorageFacebookModule.INSTANCE.provideFacebookRemoteDataSource(callbackManager));
  }
}
