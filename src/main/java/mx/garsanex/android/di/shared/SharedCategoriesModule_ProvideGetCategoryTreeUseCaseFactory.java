/*
 * Supplies the category-tree use case by delegating to the SharedCategoriesModule singleton. It
 * keeps no state, so create() returns one shared factory.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;

public final class SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory implements Factory<IGetCategoryTreeUseCase> {
  @Override
  public IGetCategoryTreeUseCase get() {
    return provideGetCategoryTreeUseCase();
  }

  public static SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again and throws NullPointerException on a null result.
   */
  public static IGetCategoryTreeUseCase provideGetCategoryTreeUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedCategoriesModule.INSTANCE.provideGetCategoryTreeUseCase());
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory INSTANCE = new SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory();
  }
}
