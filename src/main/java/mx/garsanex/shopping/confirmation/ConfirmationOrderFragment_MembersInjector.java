/*
 * Fills both view model factory fields of a ConfirmationOrderFragment through Dagger's
 * MembersInjector contract. The injector keeps one Provider per field. injectMembers resolves both
 * Providers and hands each result to its own static setter, which assigns the fragment's field
 * directly. Either setter can also be called alone to set just its one field.
 */
package mx.garsanex.shopping.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ConfirmationOrderFragment_MembersInjector implements MembersInjector<ConfirmationOrderFragment> {
  /**
   * Held unresolved until injectMembers runs; the constructor and create never call it.
   */
  private final Provider<ViewModelProviderFactory<ConfirmationOrderViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ConfirmationOrderFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ConfirmationOrderViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmationOrderFragment> create(
      Provider<ViewModelProviderFactory<ConfirmationOrderViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new ConfirmationOrderFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationOrderFragment instance) {
    // The main view model factory is set before the session expired one. Each Provider is asked
    // once per call, and its result is not kept by the injector.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ConfirmationOrderFragment instance,
      ViewModelProviderFactory<ConfirmationOrderViewModel> viewModelProviderFactory) {
    // Both setters write the fragment's fields directly, so those fields cannot be private, and
    // neither setter checks for null.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(
      ConfirmationOrderFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
