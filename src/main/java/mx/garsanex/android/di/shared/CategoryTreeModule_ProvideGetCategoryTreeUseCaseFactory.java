/*
 * Supplies the category-tree use case to Dagger by delegating to the singleton module object
 * CategoryTreeModule.INSTANCE. The factory holds no state, so create hands out one shared
 * instance.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;

public final class CategoryTreeModule_ProvideGetCategoryTreeUseCaseFactory implements Factory<IGetCategoryTreeUseCase> {
  @Override
  public IGetCategoryTreeUseCase get() {
    return provideGetCategoryTreeUseCase();
  }

  public static CategoryTreeModule_ProvideGetCategoryTreeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetCategoryTreeUseCase provideGetCategoryTreeUseCase() {
    // A null returned by the module method is rejected here with an exception rather than passed
    // into the dependency graph.
    return Preconditions.checkNotNullFromProvides(CategoryTreeModule.INSTANCE.provideGetCategoryTreeUseCase());
  }

  private static final class InstanceHolder {
    private static final CategoryTreeModule_ProvideGetCategoryTreeUseCaseFactory INSTANCE = new CategoryTreeModule_ProvideGetCategoryTreeUseCaseFactory();
  }
}
