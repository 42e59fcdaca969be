/*
 * Fills the two view-model factory fields of an existing PlaceFormFragment: one for
 * PlaceFormViewModel and one for SessionExpiredViewModel. Two providers are fixed at construction,
 * and injectMembers reads each once and passes the results to public static setters that assign
 * the fields. The setters can also be called alone to set one field without building the injector.
 */
package mx.garsanex.shopping.address.places.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFormFragment_MembersInjector implements MembersInjector<PlaceFormFragment> {
  private final Provider<ViewModelProviderFactory<PlaceFormViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  // Parameter order, form factory then session factory, matches create and the order in which
  // injectMembers writes the fields.
  public PlaceFormFragment_MembersInjector(Provider<ViewModelProviderFactory<PlaceFormViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<PlaceFormFragment> create(Provider<ViewModelProviderFactory<PlaceFormViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new PlaceFormFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  // The form factory is written before the session-expiry factory; with a null fragment the first
  // setter throws after only the first provider has been read, so the second is never queried.
  @Override
  public void injectMembers(PlaceFormFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Plain assignment; it accepts null and overwrites any earlier factory.
  public static void injectViewModelProviderFactory(PlaceFormFragment instance, ViewModelProviderFactory<PlaceFormViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // Same shape as the form setter, writing only the session-expiry field and leaving the form
  // factory untouched.
  public static void injectSessionExpiredViewModelProviderFactory(PlaceFormFragment instance, ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
