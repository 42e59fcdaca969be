/*
 * Dagger members injector that sets CategoryTreeFragment's viewModelProviderFactory field after
 * the fragment is created. injectMembers resolves the provider at that moment, so the field stays
 * unset until injection runs and must not be read before then.
 */
package mx.garsanex.search.categories.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CategoryTreeFragment_MembersInjector implements MembersInjector<CategoryTreeFragment> {
  private final Provider<ViewModelProviderFactory<CategoryTreeViewModel>> viewModelProviderFactoryProvider;

  public CategoryTreeFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CategoryTreeViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CategoryTreeFragment> create(
      Provider<ViewModelProviderFactory<CategoryTreeViewModel>> viewModelProviderFactoryProvider) {
    return new CategoryTreeFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryTreeFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CategoryTreeFragment instance,
      ViewModelProviderFactory<CategoryTreeViewModel> viewModelProviderFactory) {
    // Writes the field directly, so it must stay non-private and visible from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
