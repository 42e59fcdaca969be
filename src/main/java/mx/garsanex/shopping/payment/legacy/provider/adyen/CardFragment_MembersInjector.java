/*
 * Assigns a CardFragment's two view-model factory fields, one for the card view model and one for
 * the session-expired view model. The card view model type here is the one imported from
 * mx.garsanex.shopping.payment.provider.adyen, not the one built by CardViewModel_Factory in this
 * package. injectMembers takes one value from each stored provider and writes it into the fragment
 * through the static inject methods, which can also be called on their own.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.payment.provider.adyen.CardViewModel;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  /**
   * Typed to the imported CardViewModel, so the factory it hands out must match the fragment field
   * declared with that same type.
   */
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

  @Override
  public void injectMembers(CardFragment instance) {
    // The two assignments are independent; a provider that throws on the second leaves the first
    // field already set.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CardFragment instance,
      ViewModelProviderFactory<CardViewModel> viewModelProviderFactory) {
    // Direct field write with no null check; the fragment field must be visible from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CardFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
