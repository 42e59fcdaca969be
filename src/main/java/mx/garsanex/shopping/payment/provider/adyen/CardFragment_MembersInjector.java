/*
 * Sets the two view-model factory fields on a CardFragment for Dagger. The constructor and create
 * only store one Provider per field. injectMembers asks each Provider for its value at injection
 * time and writes it through the static inject helpers. Those helpers assign the fragment's fields
 * directly, so the fields must stay non-private and reachable from this package.
 */
package mx.garsanex.shopping.payment.provider.adyen;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<ViewModelProviderFactory<CardViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CardFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CardViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<ViewModelProviderFactory<CardViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CardFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  // Calls get on each Provider on every injection, so fragments share a factory only if the
  // Provider itself is scoped; the card factory is set before the session-expired one.
  @Override
  public void injectMembers(CardFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Static so other code can set the field without a Provider; it assigns whatever it receives,
  // null included.
  public static void injectViewModelProviderFactory(CardFragment instance,
      ViewModelProviderFactory<CardViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CardFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
