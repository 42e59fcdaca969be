/*
 * Fills two view-model factory fields on a VouchersFragment, one for its VouchersViewModel and one
 * for a SessionExpiredViewModel. injectMembers fetches a value from each Provider and passes it to
 * the matching static helper, which assigns the fragment field directly. The two assignments do
 * not depend on each other, and each Provider is resolved once per injection.
 */
package mx.garsanex.android.vouchers.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings("ALL")
public final class VouchersFragment_MembersInjector implements MembersInjector<VouchersFragment> {
  private final Provider<ViewModelProviderFactory<VouchersViewModel>> viewModelProviderFactoryProvider;

  /**
   * Separate from the vouchers factory because its type argument differs, so the fragment can
   * obtain the session-expired view model from its own factory.
   */
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public VouchersFragment_MembersInjector(
      Provider<ViewModelProviderFactory<VouchersViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<VouchersFragment> create(
      Provider<ViewModelProviderFactory<VouchersViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new VouchersFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(VouchersFragment instance) {
    // The vouchers factory is injected first, then the session-expired one; since the writes are
    // independent, the order matters only if a Provider has side effects on get.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(VouchersFragment instance,
      ViewModelProviderFactory<VouchersViewModel> viewModelProviderFactory) {
    // Overwrites any earlier value, so injecting the same fragment twice leaves it holding the
    // factories from the latest call.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(VouchersFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    // Like the other helper, this needs the field to be visible from this package.
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
