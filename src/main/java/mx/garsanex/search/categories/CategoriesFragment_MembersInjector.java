/*
 * Fills the two view-model factory fields of a CategoriesFragment, one typed for
 * DepartmentsViewModel and one for CategoriesViewModel, from providers given at construction.
 * injectMembers takes a value from each provider at call time and writes it through the matching
 * static method. Those static methods can also be called directly to set one field without any
 * provider.
 */
package mx.garsanex.search.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<CategoriesViewModel>> categoriesViewModelProviderFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CategoriesViewModel>> categoriesViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.categoriesViewModelProviderFactoryProvider = categoriesViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CategoriesViewModel>> categoriesViewModelProviderFactoryProvider) {
    return new CategoriesFragment_MembersInjector(viewModelProviderFactoryProvider, categoriesViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // The providers are read on every injectMembers call, so whether two fragments share a factory
    // depends on how the providers scope their values, not on this injector.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectCategoriesViewModelProviderFactory(instance, categoriesViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CategoriesFragment instance,
      ViewModelProviderFactory<DepartmentsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectCategoriesViewModelProviderFactory(CategoriesFragment instance,
      ViewModelProviderFactory<CategoriesViewModel> categoriesViewModelProviderFactory) {
    instance.categoriesViewModelProviderFactory = categoriesViewModelProviderFactory;
  }
}
