/*
 * Supplies the departments-collection use case by delegating to the SharedCategoriesModule
 * singleton. The factory keeps no state, so create() always returns the same shared instance.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase;

public final class SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory implements Factory<IGetDepartmentsCollectionsUseCase> {
  @Override
  public IGetDepartmentsCollectionsUseCase get() {
    return provideGetDepartmentsCollectionUseCase();
  }

  public static SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; a null result throws NullPointerException rather than
   * reaching the caller.
   */
  public static IGetDepartmentsCollectionsUseCase provideGetDepartmentsCollectionUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedCategoriesModule.INSTANCE.provideGetDepartmentsCollectionUseCase());
  }

  /**
   * Created on the first create() call; JVM class initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory INSTANCE = new SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory();
  }
}
