package mx.garsanex.search.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

/**
 * Writes the fragment's field directly, so that field must stay non-private. Injection must also
 * run before the fragment reads it.
 */
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider) {
    return new CategoriesFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // The provider is queried on every injection. Whether the same factory comes back depends on
    // how it is bound.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CategoriesFragment instance,
      ViewModelProviderFactory<DepartmentsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
