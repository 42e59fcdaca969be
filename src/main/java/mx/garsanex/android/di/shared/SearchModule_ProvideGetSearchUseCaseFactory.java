/*
 * Supplies the search use case by delegating to the SearchModule singleton. It holds no state, so
 * one instance is shared.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase;

public final class SearchModule_ProvideGetSearchUseCaseFactory implements Factory<IGetSearchUseCase> {
  @Override
  public IGetSearchUseCase get() {
    return provideGetSearchUseCase();
  }

  public static SearchModule_ProvideGetSearchUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; a null result throws NullPointerException.
   */
  public static IGetSearchUseCase provideGetSearchUseCase() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetSearchUseCase());
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SearchModule_ProvideGetSearchUseCaseFactory INSTANCE = new SearchModule_ProvideGetSearchUseCaseFactory();
  }
}
