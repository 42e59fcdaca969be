/*
 * Fills the two view-model factory fields of DepartmentsCollectionFragment from providers held
 * since construction. create or the constructor captures the providers, and each injectMembers
 * call asks both for a value and assigns them through the static inject methods, first the
 * department collection factory, then the maturation one. The static methods can also be called
 * alone to set a single field, and the annotation on each names the field it writes.
 */
package mx.garsanex.search.departments.departmentsCollection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel;

public final class DepartmentsCollectionFragment_MembersInjector implements MembersInjector<DepartmentsCollectionFragment> {
  private final Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public DepartmentsCollectionFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<DepartmentsCollectionFragment> create(
      Provider<ViewModelProviderFactory<DepartmentsCollectionViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new DepartmentsCollectionFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DepartmentsCollectionFragment instance) {
    // Providers are read on every call, so injecting two fragments gives each whatever the
    // provider returns at that moment, shared or new depending on how it is bound.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(DepartmentsCollectionFragment instance,
      ViewModelProviderFactory<DepartmentsCollectionViewModel> viewModelProviderFactory) {
    // Writes the field directly, so the field must stay visible from this package; making it
    // private would break this assignment.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment.maturationViewModelProviderFactory")
  public static void injectMaturationViewModelProviderFactory(DepartmentsCollectionFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
