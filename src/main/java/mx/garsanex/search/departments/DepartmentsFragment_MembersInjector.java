/*
 * Sets the view-model factory field on a DepartmentsFragment. injectMembers reads the stored
 * Provider once per call and hands the result to the static setter. The setter writes the field
 * with no checks, so a null factory is stored as given.
 */
package mx.garsanex.search.departments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.categories.DepartmentsViewModel;

public final class DepartmentsFragment_MembersInjector implements MembersInjector<DepartmentsFragment> {
  private final Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider;

  public DepartmentsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DepartmentsFragment> create(
      Provider<ViewModelProviderFactory<DepartmentsViewModel>> viewModelProviderFactoryProvider) {
    return new DepartmentsFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DepartmentsFragment instance) {
    // Injection replaces any value the field already held, and each call to injectMembers fetches
    // from the provider again.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(DepartmentsFragment instance,
      ViewModelProviderFactory<DepartmentsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
