/*
 * Fills the two ViewModelProviderFactory fields of an EditAccountFragment, one for its
 * EditAccountViewModel and one for the SessionExpiredViewModel. The injector keeps a Provider for
 * each field. On injectMembers it takes a value from each Provider and writes it straight into the
 * fragment through the static inject methods. Other code can also call those methods directly with
 * ready values.
 */
package mx.garsanex.account.user.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  // Providers are stored rather than values, so every injectMembers call asks them again; whether
  // that yields a fresh object depends on the binding behind each Provider.
  private final Provider<ViewModelProviderFactory<EditAccountViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public EditAccountFragment_MembersInjector(
      Provider<ViewModelProviderFactory<EditAccountViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<ViewModelProviderFactory<EditAccountViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new EditAccountFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  // Writes the edit-account factory first, then the session-expired one. Injecting the same
  // fragment twice simply overwrites both fields.
  @Override
  public void injectMembers(EditAccountFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Assigns the fragment field directly, so that field must be visible from this package and
  // cannot be private.
  public static void injectViewModelProviderFactory(EditAccountFragment instance,
      ViewModelProviderFactory<EditAccountViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(EditAccountFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
