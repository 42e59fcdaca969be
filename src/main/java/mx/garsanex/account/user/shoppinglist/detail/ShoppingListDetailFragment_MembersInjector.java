/*
 * Sets the two view-model factory fields of a ShoppingListDetailFragment through Dagger's
 * MembersInjector interface. Both Providers are captured when the injector is built. injectMembers
 * then takes one value from each, first the detail view-model factory and then the session-expired
 * one. It writes them via static setters that assign the fragment fields directly, so those fields
 * cannot be private.
 */
package mx.garsanex.account.user.shoppinglist.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ShoppingListDetailFragment_MembersInjector
  implements MembersInjector<ShoppingListDetailFragment> {

  private final Provider<ViewModelProviderFactory<ShoppingListDetailViewModel>> viewModelProviderFactoryProvider;
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ShoppingListDetailFragment_MembersInjector(
    Provider<ViewModelProviderFactory<ShoppingListDetailViewModel>> viewModelProviderFactoryProvider,
    Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider
  ) {
    this.viewModelProviderFactoryProvider =
        viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider =
        sessionExpiredViewModelProviderFactoryProvider;
  }

  /**
   * Returns a fresh injector per call; nothing is cached between calls.
   */
  public static MembersInjector< ShoppingListDetailFragment> create(
      Provider< ViewModelProviderFactory< ShoppingListDetailViewModel> > viewModelProviderFactoryProvider,
      Provider< ViewModelProviderFactory< SessionExpiredViewModel> > sessionExpiredViewModelProviderFactoryProvider) {
        return new ShoppingListDetailFragment_MembersInjector(
        viewModelProviderFactoryProvider,
        sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListDetailFragment instance) {
    // Values are fetched at injection time, so a provider that yields a new factory on each get
    // gives each fragment its own factory.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(
    ShoppingListDetailFragment instance,
    ViewModelProviderFactory< ShoppingListDetailViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory =
        viewModelProviderFactory;
  }

  /**
   * Usable on its own to replace only the session-expired factory without touching the other
   * field.
   */
  public static void injectSessionExpiredViewModelProviderFactory(
    ShoppingListDetailFragment instance,
    ViewModelProviderFactory< SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
