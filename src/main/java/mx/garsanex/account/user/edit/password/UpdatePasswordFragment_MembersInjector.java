/*
 * Fills the two ViewModelProviderFactory fields of an UpdatePasswordFragment, one for its
 * UpdatePasswordViewModel and one for the SessionExpiredViewModel. The injector keeps a Provider
 * for each field. injectMembers takes one value from each Provider and hands it to the matching
 * static inject method, which assigns the fragment field. Callers holding ready factories can use
 * those static methods without an injector.
 */
package mx.garsanex.account.user.edit.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordFragment_MembersInjector implements MembersInjector<UpdatePasswordFragment> {
  // Stored as Providers, so each injectMembers call resolves them again rather than reusing an
  // earlier value.
  private final Provider<ViewModelProviderFactory<UpdatePasswordViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public UpdatePasswordFragment_MembersInjector(
      Provider<ViewModelProviderFactory<UpdatePasswordViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<UpdatePasswordFragment> create(
      Provider<ViewModelProviderFactory<UpdatePasswordViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new UpdatePasswordFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  // Assigns the password view model factory before the session-expired factory; injecting the same
  // fragment twice just overwrites both fields.
  @Override
  public void injectMembers(UpdatePasswordFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Static, so a caller with a ready factory can set the field without building an injector. It
  // writes the fragment field directly, so that field must be reachable from this package.
  public static void injectViewModelProviderFactory(UpdatePasswordFragment instance,
      ViewModelProviderFactory<UpdatePasswordViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(UpdatePasswordFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
