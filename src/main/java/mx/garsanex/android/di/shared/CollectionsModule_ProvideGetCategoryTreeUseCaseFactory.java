/*
 * Supplies an IGetCollectionUseCase, the type the injector receives, by calling
 * CollectionsModule.INSTANCE.provideGetCategoryTreeUseCase() on every get().
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase;

public final class CollectionsModule_ProvideGetCategoryTreeUseCaseFactory implements Factory<IGetCollectionUseCase> {
  @Override
  public IGetCollectionUseCase get() {
    return provideGetCategoryTreeUseCase();
  }

  /**
   * create() hands back the single holder instance; the factory has no state, so that one object
   * can serve the whole program.
   */
  public static CollectionsModule_ProvideGetCategoryTreeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetCollectionUseCase provideGetCategoryTreeUseCase() {
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.provideGetCategoryTreeUseCase());
  }

  private static final class InstanceHolder {
    private static final CollectionsModule_ProvideGetCategoryTreeUseCaseFactory INSTANCE = new CollectionsModule_ProvideGetCategoryTreeUseCaseFactory();
  }
}
