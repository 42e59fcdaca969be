/*
 * Injects the two view-model factory fields of a ShoppingListsFragment, implementing Dagger's
 * MembersInjector. The injector keeps two Providers from construction. Each injectMembers call
 * asks each provider for a value and hands it to a static setter that writes the fragment field
 * directly. Because the setters assign fields from another class, those fields cannot be private.
 * The setters can also be called alone to set just one field.
 */
package mx.garsanex.account.user.shoppinglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ShoppingListsFragment_MembersInjector
  implements MembersInjector<ShoppingListsFragment> {

  private final Provider<ViewModelProviderFactory<ShoppingListsViewModel>> viewModelProviderFactoryProvider;
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ShoppingListsFragment_MembersInjector(
    Provider<ViewModelProviderFactory<ShoppingListsViewModel>> viewModelProviderFactoryProvider,
    Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider
  ) {
    this.viewModelProviderFactoryProvider =
        viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider =
        sessionExpiredViewModelProviderFactoryProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector< ShoppingListsFragment> create(
      Provider< ViewModelProviderFactory< ShoppingListsViewModel> > viewModelProviderFactoryProvider,
      Provider< ViewModelProviderFactory< SessionExpiredViewModel> > sessionExpiredViewModelProviderFactoryProvider) {
        return new ShoppingListsFragment_MembersInjector(
        viewModelProviderFactoryProvider,
        sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListsFragment instance) {
    // Provider.get runs on every injection, so two fragments receive the same factory only if the
    // binding behind the provider returns a shared instance.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(
    ShoppingListsFragment instance,
    ViewModelProviderFactory< ShoppingListsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory =
        viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(
    ShoppingListsFragment instance,
    ViewModelProviderFactory< SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
