/*
 * Opens the ProductsRoomDatabase at the root of the storage dependency chain, building it from the
 * Application through StorageProductsModule.INSTANCE. Both DAO factories draw from the database it
 * yields.
 */
package mx.garsanex.storage.products.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;

public final class StorageProductsModule_ProvideProductsRoomDatabaseFactory implements Factory<ProductsRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public StorageProductsModule_ProvideProductsRoomDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductsRoomDatabase get() {
    // Each call asks the module again, so keeping a single open database depends on the binding
    // around this factory being scoped.
    return provideProductsRoomDatabase(applicationProvider.get());
  }

  public static StorageProductsModule_ProvideProductsRoomDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new StorageProductsModule_ProvideProductsRoomDatabaseFactory(applicationProvider);
  }

  public static ProductsRoomDatabase provideProductsRoomDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsRoomDatabase(application));
  }
}
