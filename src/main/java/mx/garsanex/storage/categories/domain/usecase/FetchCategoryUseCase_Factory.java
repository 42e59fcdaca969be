/*
 * Builds a FetchCategoryUseCase from a CategoriesRepository, taking the repository from the
 * injected provider on each get() call. newInstance calls the constructor directly, so a caller
 * holding a repository can skip the provider, and the result cannot be null.
 */
package mx.garsanex.storage.categories.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.CategoriesRepository;

public final class FetchCategoryUseCase_Factory implements Factory<FetchCategoryUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public FetchCategoryUseCase_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public FetchCategoryUseCase get() {
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static FetchCategoryUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new FetchCategoryUseCase_Factory(categoriesRepositoryProvider);
  }

  public static FetchCategoryUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new FetchCategoryUseCase(categoriesRepository);
  }
}
