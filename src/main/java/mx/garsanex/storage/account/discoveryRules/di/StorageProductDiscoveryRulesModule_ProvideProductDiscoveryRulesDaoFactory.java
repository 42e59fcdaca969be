/*
 * Dagger factory that yields a ProductDiscoveryRulesDao: get pulls the UserRoomDatabase from its
 * provider and hands it to the module's provide method, whose result is checked for null before it
 * is returned.
 */
package mx.garsanex.storage.account.discoveryRules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;

/**
 * Provee el DAO de las reglas de presentación de productos a partir de la base de datos local de
 * la cuenta de usuario.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory implements Factory<ProductDiscoveryRulesDao> {
  // Held as a provider, so the database is only requested when get runs, not when the factory is
  // built.
  private final Provider<UserRoomDatabase> userRoomDatabaseProvider;

  public StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory(
      Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    this.userRoomDatabaseProvider = userRoomDatabaseProvider;
  }

  @Override
  public ProductDiscoveryRulesDao get() {
    // Each call asks the provider again; whether the same database comes back depends on how that
    // provider is scoped.
    return provideProductDiscoveryRulesDao(userRoomDatabaseProvider.get());
  }

  public static StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory create(
      Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    return new StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory(userRoomDatabaseProvider);
  }

  public static ProductDiscoveryRulesDao provideProductDiscoveryRulesDao(
      UserRoomDatabase userRoomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(StorageProductDiscoveryRulesModule.INSTANCE.provideProductDiscoveryRulesDao(userRoomDatabase));
  }
}
