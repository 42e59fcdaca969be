/*
 * Injects the view-model factory of a DepartmentsCollectionActivity. The Provider given to the
 * constructor or to create is kept, and each injectMembers call fetches one factory from it and
 * assigns it through injectViewModelProviderFactory.
 */
package mx.garsanex.search.departments.departmentsCollection;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel;

public final class DepartmentsCollectionActivity_MembersInjector implements MembersInjector<DepartmentsCollectionActivity> {
  private final Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider;

  public DepartmentsCollectionActivity_MembersInjector(
      Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider) {
    // Stored unresolved: the first lookup happens only when injectMembers runs, so building this
    // injector does not build the factory.
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DepartmentsCollectionActivity> create(
      Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider) {
    return new DepartmentsCollectionActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DepartmentsCollectionActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(DepartmentsCollectionActivity instance,
      ViewModelProviderFactory<DepartmentsCollectionViewModel> viewModelProviderFactory) {
    // A plain field write with no null or prior-value check, so a later call overwrites whatever
    // an earlier one set.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
