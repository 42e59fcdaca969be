/*
 * Supplies a LoyaltyClubFragment with its two view-model factories by writing them straight into
 * the fragment's fields. Each factory comes from its own Provider, which is asked afresh on every
 * injectMembers call, so each fragment gets whatever that provider returns at that moment. The two
 * static inject methods perform the field writes. injectMembers fetches both values and passes
 * them to those methods, loyalty-club factory first and session-expired factory second.
 */
package mx.garsanex.android.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyClubFragment_MembersInjector implements MembersInjector<LoyaltyClubFragment> {
  private final Provider<ViewModelProviderFactory<LoyaltyClubViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  // Only stores the providers and resolves neither of them, so building the injector pulls in no
  // dependencies until a fragment is injected.
  public LoyaltyClubFragment_MembersInjector(
      Provider<ViewModelProviderFactory<LoyaltyClubViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<LoyaltyClubFragment> create(
      Provider<ViewModelProviderFactory<LoyaltyClubViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new LoyaltyClubFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyClubFragment instance) {
    // If the first provider throws, the session-expired field is never written, because the second
    // get() is only reached after the first assignment succeeds.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(LoyaltyClubFragment instance,
      ViewModelProviderFactory<LoyaltyClubViewModel> viewModelProviderFactory) {
    // Assigns the field directly with no null check, so the field must be visible from this
    // package and a null factory would be stored as given.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(LoyaltyClubFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    // Takes an already-resolved factory, so a caller holding a concrete instance can set this
    // field without going through a Provider.
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
