/*
 * Lets Dagger obtain a CartRepository by taking a DataStorePreferencesProvider from an injected
 * provider and passing it to CartModule's provideCartRepository. Each get asks the provider again
 * and calls the module again, so any caching or scoping has to happen outside this class.
 */
package mx.garsanex.storage.account.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.storage.account.cart.data.CartRepository;

public final class CartModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final Provider<DataStorePreferencesProvider> dataStorePreferencesProvider;

  public CartModule_ProvideCartRepositoryFactory(
      Provider<DataStorePreferencesProvider> dataStorePreferencesProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(dataStorePreferencesProvider.get());
  }

  public static CartModule_ProvideCartRepositoryFactory create(
      Provider<DataStorePreferencesProvider> dataStorePreferencesProvider) {
    return new CartModule_ProvideCartRepositoryFactory(dataStorePreferencesProvider);
  }

  public static CartRepository provideCartRepository(
      DataStorePreferencesProvider dataStorePreferencesProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository from here.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartRepository(dataStorePreferencesProvider));
  }
}
